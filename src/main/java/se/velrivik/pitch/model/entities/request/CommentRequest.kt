package se.velrivik.pitch.model.entities.request

import com.google.gson.annotations.SerializedName as b_2

/**
 * Holds only the comment text, under the "text" key.
 */
data class CommentRequest(@b_2("text") val text: String)
