/*
 * Enumerates the kinds of match event, each tied by Gson to its snake_case JSON string.
 */
package se.velrivik.pitch.model.entities.statssdk

import com.google.gson.annotations.SerializedName

/**
 * Gson gives null, not an error, for a string that matches no constant.
 */
enum class EventType {
    @SerializedName("match_start") MATCH_START,
    @SerializedName("goal") GOAL,
    @SerializedName("yellow_card") YELLOW_CARD,
    @SerializedName("red_card") RED_CARD,
    @SerializedName("half_time") HALF_TIME,
    @SerializedName("second_half_time") SECOND_HALF_TIME,
    @SerializedName("substitution") SUBSTITUTION,
    @SerializedName("injure") INJURE,
    @SerializedName("additional_time") ADDITIONAL_TIME,
    @SerializedName("match_end") MATCH_END
}
