/*
 * Gson maps the JSON status "ready" to READY.
 */
package se.velrivik.pitch.model.entities.story

import com.google.gson.annotations.SerializedName

enum class StoryStatus {
    @SerializedName("ready")
    READY
}
