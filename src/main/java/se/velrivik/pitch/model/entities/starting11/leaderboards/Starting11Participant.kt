/*
 * Leaderboard entry parsed by Gson. Because position and currentUser are @Transient, they are set
 * after parsing rather than read from JSON.
 */
package se.velrivik.pitch.model.entities.starting11.leaderboards

import com.google.gson.annotations.SerializedName

data class Starting11Participant(
    @SerializedName("full_user_name") val fullUserName: String,
    @SerializedName("score") val points: Int,
    @Transient var position: Int = 0,
    @Transient var currentUser: Boolean = false,
)
