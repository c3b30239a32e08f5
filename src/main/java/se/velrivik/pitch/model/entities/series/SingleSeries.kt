/*
 * Holds one series: its id, its name and the Feed items of its videos.
 */
package se.velrivik.pitch.model.entities.series

import se.velrivik.pitch.model.entities.response.Feed

data class SingleSeries(

    val id: Long,
    val name: String,
    val videos: List<Feed>
)
