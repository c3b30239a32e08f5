package se.velrivik.pitch.model.entities.series

import se.velrivik.pitch.model.entities.response.Feed
import com.google.gson.annotations.SerializedName as b_2

/**
 * Unlike SeriesResponse, every field here is non-null, including videos.
 */
data class SingleSeriesResponse(

    @b_2("id")
    val id: Long,
    @b_2("name")
    val name: String,
    @b_2("videos")
    val videos: List<Feed>
)
