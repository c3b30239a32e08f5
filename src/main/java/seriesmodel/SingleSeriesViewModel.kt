/*
 * Loads one series from the content repository on the io scheduler and delivers it, or the
 * failure, on the main thread into LiveData that the screen observes.
 */
package seriesmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import se.velrivik.pitch.model.entities.series.SingleSeries
import se.velrivik.pitch.ui.ForzaApplication
import se.velrivik.pitch.viewmodel.BaseViewModel

/** One series with its videos, as the server has it. */
class SingleSeriesViewModel(application: Application) : BaseViewModel(application) {
    private val repository = ForzaApplication.fromContext(application).component.contentRepository()

    private val seriesData = MutableLiveData<SingleSeries>()
    /**
     * Exposed as read-only LiveData, so only this view model sets the series.
     */
    val series: LiveData<SingleSeries> = seriesData

    val error = MutableLiveData<Throwable>()

    /** Loads the series of [seriesId]; a newer call replaces one still running. */
    fun populateSeries(seriesId: Long) {
        // Kept under "series": a newer call disposes the earlier load, so a slow earlier response
        // cannot overwrite a later series.
        addDisposable(
            "series",
            repository.getSeries(seriesId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = error::setValue, onSuccess = seriesData::setValue)
        )
    }
}
