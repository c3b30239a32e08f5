/*
 * Holds one series for display and converts it to a storage form and a response form. The
 * companion builds list-item bindings for a big and a small card layout, and extension functions
 * convert whole lists.
 */
package se.velrivik.pitch.model.entities.series

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import be.cymevel.appsupporter.R
import java.util.Date
import database.LocalSeries
import se.velrivik.pitch.itembinding.ItemBindingDefaults
import se.velrivik.pitch.itembinding.ItemBinding

data class Series(
    val id: Long,
    val title: String,
    val episodes: Int,
    val thumbnailUrl: String,
    val uploadedAtDate: Date? = null,
    val isNew: Boolean = false
) {
    companion object {

        // Binding variable ids: 84 holds the item, 144 the click listener
        fun getBigSeriesBinding(
            viewLifecycleOwner: LifecycleOwner,
            onItemClickListener: ItemBindingDefaults<in Series>
        ) = ItemBinding.builder<Series>(R.layout.card_series_big)
            .setItemVariableId(84)
            .putExtra(144, onItemClickListener)
            .setLifecycleOwner(viewLifecycleOwner)
            .build()

        /**
         * Uses the same item id 84 and listener id 144 as the big card; only the layout differs.
         */
        fun getSmallSeriesBinding(
            viewLifecycleOwner: LifecycleOwner,
            onItemClickListener: ItemBindingDefaults<in Series>
        ) = ItemBinding.builder<Series>(R.layout.card_series_small)
            .setItemVariableId(84)
            .putExtra(144, onItemClickListener)
            .setLifecycleOwner(viewLifecycleOwner)
            .build()

    }

    /**
     * The episode count both picks the plural form and fills the number into it, so 1 selects the
     * singular wording and shows 1.
     */
    fun getEpisodesText(context: Context): String = context.resources.getQuantityString(
        R.plurals.series,
        episodes,
        episodes
    )

    /**
     * A null upload date is stored as 0L milliseconds.
     */
    fun toLocalSeries() = LocalSeries(
        id,
        title,
        episodes,
        thumbnailUrl,
        uploadedAtDate?.time ?: 0L,
        isNew
    )

    /**
     * Arguments are positional and in a different order than here, with isNew before episodes.
     */
    fun toSeriesResponse() = SeriesResponse(
        id,
        title,
        thumbnailUrl,
        isNew,
        episodes,
        uploadedAtDate
    )
}

/**
 * Both lists keep their order, and an empty list maps to an empty list.
 */
fun List<Series>.toLocalSeriesList(): List<LocalSeries> = map { it.toLocalSeries() }
fun List<Series>.toSeriesResponseList(): List<SeriesResponse> = map { it.toSeriesResponse() }
