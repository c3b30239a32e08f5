/*
 * Builds the navigation action from the series list to one series. It returns a NavDirections with
 * the action's id and a Bundle holding the series id under the key "seriesId", the key
 * SingleSeriesFragmentArgs reads.
 */
package se.velrivik.pitch.ui.fragment.series

import android.os.Bundle
import androidx.navigation.NavDirections
import be.cymevel.appsupporter.R

class SeriesListFragmentDirections private constructor() {
    private data class SeriesToSingleSeries(val seriesId: Long) : NavDirections {
        override fun getActionId(): Int = R.id.action_seriesList_to_singleSeries

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putLong("seriesId", this.seriesId)
            return result
        }
    }

    companion object {
        fun seriesToSingleSeries(seriesId: Long): NavDirections = SeriesToSingleSeries(seriesId)
    }
}
