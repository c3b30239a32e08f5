/*
 * Holds an uploaded file's name and URL, read from snake_case JSON keys.
 */
package se.velrivik.pitch.model.entities.chat.response

import com.google.gson.annotations.SerializedName

data class FileNewResponse(
    @SerializedName("file_name") val fileName: String,
    @SerializedName("file_url") val fileUrl: String
)
