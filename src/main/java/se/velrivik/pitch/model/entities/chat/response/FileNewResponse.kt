package se.velrivik.pitch.model.entities.chat.response

import com.google.gson.annotations.SerializedName as b_2

/**
 * Pairs a file name with its URL, read from "file_name" and "file_url".
 */
data class FileNewResponse(
    @b_2("file_name") val fileName: String,
    @b_2("file_url") val fileUrl: String
)
