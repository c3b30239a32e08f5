package se.velrivik.pitch.model.entities.story

import json.SerializedName

/**
 * Maps only "ready"; StoryCollection keeps its status as a raw String.
 */
enum class StoryStatus {
    @SerializedName("ready")
    READY
}
