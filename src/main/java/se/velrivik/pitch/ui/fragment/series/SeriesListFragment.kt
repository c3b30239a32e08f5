/*
 * Lists series. When one is tapped, it records whether that series is new and then navigates to
 * its single-series screen by id.
 */
package se.velrivik.pitch.ui.fragment.series

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import be.cymevel.appsupporter.R
import se.velrivik.pitch.databinding.FragmentSeriesListBinding
import events.NewSeriesClickEvent
import se.velrivik.pitch.itembinding.ItemBindingDefaults
import se.velrivik.pitch.model.entities.series.Series
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.navigateSafe
import seriesmodel.SeriesViewModel
import se.velrivik.pitch.analytics.AnalyticsHub

class SeriesListFragment : BaseBindingFragment<FragmentSeriesListBinding>(R.layout.fragment_series_list) {

    private val seriesViewModel: SeriesViewModel by viewModels()

    /**
     * Built lazily on first access, because reading viewLifecycleOwner before the view exists
     * throws. Being lazy also lets it use seriesClickListener, which is declared below and is set
     * by the time this runs.
     */
    private val seriesBinding by lazy {
        Series.getBigSeriesBinding(
            viewLifecycleOwner = viewLifecycleOwner,
            onItemClickListener = seriesClickListener
        )
    }

    val seriesClickListener = object : ItemBindingDefaults<Any> {
        override fun onItemClick(item: Any) {
            // Items are not type-checked, so anything other than a Series makes this cast throw.
            val series = item as Series

            NewSeriesClickEvent(series.isNew).track(AnalyticsHub.context)

            findNavController().navigateSafe(
                SeriesListFragmentDirections.seriesToSingleSeries(
                    seriesId = series.id
                )
            )
        }
    }
}
