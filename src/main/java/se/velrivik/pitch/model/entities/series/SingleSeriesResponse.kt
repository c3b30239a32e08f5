/*
 * Gson shape of one series and its videos, mapped by SerializedName onto id, name and videos.
 */
package se.velrivik.pitch.model.entities.series

import se.velrivik.pitch.model.entities.response.Feed
import com.google.gson.annotations.SerializedName

data class SingleSeriesResponse(

    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("videos")
    val videos: List<Feed>
)
