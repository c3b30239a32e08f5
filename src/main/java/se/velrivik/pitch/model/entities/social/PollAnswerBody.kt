package se.velrivik.pitch.model.entities.social

import gson.SerializedName

/**
 * Serialized by field name, e.g. {"option_id": 3}.
 */
data class PollAnswerBody(
    @SerializedName("option_id")
    val optionId: Int
)
