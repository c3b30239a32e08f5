/*
 * Shared shape of onboarding chat entries, with the message kinds Gson reads.
 */
package se.velrivik.pitch.model.entities.response.onboarding

import com.google.gson.annotations.SerializedName

interface Reaction {
    val id: String?
    val text: String?
    val premium: Boolean

    enum class Type {
        @SerializedName("text")
        TEXT,
        @SerializedName("service")
        SERVICE,
        @SerializedName("answer")
        ANSWER,
        @SerializedName("image")
        IMAGE,
        @SerializedName("timer")
        TIMER,
        NO_MESSAGE
    }

}
