/*
 * Request body holding only comment text, sent under the JSON key text
 */
package se.velrivik.pitch.model.entities.request

import com.google.gson.annotations.SerializedName

data class CommentRequest(@SerializedName("text") val text: String)
