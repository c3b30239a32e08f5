/*
 * Holds one series as Gson parses it from JSON and converts it to the app's Series model, either
 * alone or as a whole list.
 */
package se.velrivik.pitch.model.entities.series

import com.google.gson.annotations.SerializedName
import java.util.Date

data class SeriesResponse(

        @SerializedName("id")
        val id: Long,
        @SerializedName("name")
        val name: String,
        @SerializedName("image_url")
        val imageUrl: String?,
        @SerializedName("is_new")
        val isNew: Boolean,
        @SerializedName("episode_count")
        val episodeCount: Int,
        @SerializedName("updated_at")
        val updatedAt: Date?
) {

    /**
     * Renames fields for the Series model. A null imageUrl becomes an empty thumbnailUrl, while a
     * null updatedAt stays null.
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

fun List<SeriesResponse>.toSeriesList(): List<Series> = map { it.toSeries() }
