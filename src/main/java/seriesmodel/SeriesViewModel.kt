package seriesmodel

import androidx.lifecycle.ViewModel

/** The list of series' view model; the list screen reads none of its members. */
class SeriesViewModel : ViewModel()
