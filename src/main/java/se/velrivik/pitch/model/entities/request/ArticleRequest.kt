/*
 * Gson request body for an article with title, text, image strings and a premium flag
 */
package se.velrivik.pitch.model.entities.request

import com.google.gson.annotations.SerializedName

/**
 * The Kotlin name isPremium is written to JSON as premium
 */
data class ArticleRequest(@SerializedName("title") val title: String, @SerializedName("text")
val text: String, @SerializedName("images")
val images: List<String>, @SerializedName("premium") val isPremium: Boolean)
