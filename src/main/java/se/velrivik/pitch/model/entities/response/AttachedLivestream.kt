package se.velrivik.pitch.model.entities.response

import com.google.gson.annotations.SerializedName as b_2

/**
 * The JSON key resource_id fills storyId; either id may be absent.
 */
data class AttachedLivestream(
        @field:b_2("status") val status: LivestreamStatus,
        @field:b_2("resource_id") val storyId: Int?,
        @field:b_2("story_item_id") val storyItemId: Int?
)
