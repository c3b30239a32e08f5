package se.velrivik.pitch.model.entities.series

import com.google.gson.annotations.SerializedName as b_2
import java.util.Date

data class SeriesResponse(

        @b_2("id")
        val id: Long,
        @b_2("name")
        val name: String,
        @b_2("image_url")
        val imageUrl: String?,
        @b_2("is_new")
        val isNew: Boolean,
        @b_2("episode_count")
        val episodeCount: Int,
        @b_2("updated_at")
        val updatedAt: Date?
) {

    /**
     * A null imageUrl becomes an empty string, so Series always gets a non-null image URL;
     * updatedAt stays nullable.
     */
    fun toSeries(): Series =
            Series(
                    id = id,
                    title = name,
                    episodes = episodeCount,
                    thumbnailUrl = imageUrl ?: "",
                    uploadedAtDate = updatedAt,
                    isNew = isNew
            )
}

/**
 * Keeps order and size; an empty list yields an empty list.
 */
fun List<SeriesResponse>.toSeriesList(): List<Series> = map { it.toSeries() }
