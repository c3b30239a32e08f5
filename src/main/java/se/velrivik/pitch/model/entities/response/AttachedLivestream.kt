/*
 * Gson-mapped response that pairs a livestream status with an optional story id (JSON
 * "resource_id") and an optional story item id.
 */
package se.velrivik.pitch.model.entities.response

import com.google.gson.annotations.SerializedName

data class AttachedLivestream(
        @field:SerializedName("status") val status: LivestreamStatus,
        @field:SerializedName("resource_id") val storyId: Int?,
        @field:SerializedName("story_item_id") val storyItemId: Int?
)
