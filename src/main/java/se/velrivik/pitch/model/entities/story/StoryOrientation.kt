/*
 * Gson maps the lowercase JSON strings to a story's orientation.
 */
package se.velrivik.pitch.model.entities.story

import com.google.gson.annotations.SerializedName

enum class StoryOrientation {
    @SerializedName("portrait")
    PORTRAIT,
    @SerializedName("landscape")
    LANDSCAPE
}
