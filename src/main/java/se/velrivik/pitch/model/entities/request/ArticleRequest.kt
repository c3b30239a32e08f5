package se.velrivik.pitch.model.entities.request

import com.google.gson.annotations.SerializedName as b_2

/**
 * The Kotlin name isPremium is paired with the key "premium", not "isPremium".
 */
data class ArticleRequest(@b_2("title") val title: String, @b_2("text")
val text: String, @b_2("images")
val images: List<String>, @b_2("premium") val isPremium: Boolean)
