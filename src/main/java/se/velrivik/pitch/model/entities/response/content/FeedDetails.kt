/*
 * Gson model of a feed item's details: an id, plus media info, paid content and type, each null
 * when absent.
 */
package se.velrivik.pitch.model.entities.response.content

import se.velrivik.pitch.model.entities.response.Type
import com.google.gson.annotations.SerializedName

data class FeedDetails(
    @SerializedName("id")
    val id: Long,
    @SerializedName("media_info")
    val mediaInfo: MediaInfo? = null,
    @SerializedName("paid_content")
    val paidContent: PaidContent? = null,
    @SerializedName("type")
    val type: Type? = null
)
