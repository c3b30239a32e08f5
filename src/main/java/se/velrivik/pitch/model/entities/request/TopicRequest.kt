package se.velrivik.pitch.model.entities.request

import com.google.gson.annotations.SerializedName

/** A new topic of the discussion, or a topic's new title and text. */
data class TopicRequest(@SerializedName("title") val title: String, @SerializedName("text") val text: String)
