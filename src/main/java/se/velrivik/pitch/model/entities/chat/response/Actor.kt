/*
 * Holds a chat participant that Gson maps from snake_case JSON keys, plus helpers for the shown
 * name and avatar URL, and a fixed placeholder actor.
 */
package se.velrivik.pitch.model.entities.chat.response

import com.google.gson.annotations.SerializedName

data class Actor(
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("last_name")
    val lastName: String,
    @SerializedName("id")
    val actor_id: Long? = -1L,
    @SerializedName("avatar_url")
    val avatarUrl: String?
) {
    /**
     * Joins the names with one space, so "Ann" and "Berg" give "Ann Berg".
     */
    fun getDisplayedTitle() = "$firstName $lastName"

    fun getDisplayedAvatarUrl() = avatarUrl

    companion object {
        private fun createDummyActor() = Actor(
            "1L",
            "Sample",
            -1L,
            "https://cdn.example/https://media.example/club_sma/contacts/sample_avatar.jpg"
        )

        fun createDummyChatActor() = createDummyActor()
    }
}
