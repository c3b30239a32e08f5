/*
 * Holds a file attachment's text, its size string and its thumbnail bitmap together.
 */
package se.velrivik.pitch.model.entities.chat

import android.graphics.Bitmap

class FileAttachment(val text: String, val size: String, val thumbnail: Bitmap) {

}
