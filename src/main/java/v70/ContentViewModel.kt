/*
 * Fetches the feed's remote resources each time getRemoteResource is called and publishes them in
 * remoteResources.
 */
package v70

import android.app.Application
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import se.velrivik.pitch.model.entities.response.Feed
import se.velrivik.pitch.ui.ForzaApplication
import se.velrivik.pitch.viewmodel.BaseViewModel

/** The feed's remote resources (the pages the club links to). */
class ContentViewModel(application: Application) : BaseViewModel(application) {
    private val api = ForzaApplication.fromContext(application).component.contentRepository().api

    val remoteResources = MutableLiveData<List<Feed>>()

    fun getRemoteResource() {
        // Requests page 1 of up to 20 items of type remote_resources, ordered by "inserted", on
        // the IO scheduler. Errors are ignored, so on failure remoteResources keeps its previous
        // value, or stays unset.
        addDisposable(
            "remoteResources",
            api.getFeed("inserted", "remote_resources", 1, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = {}) { remoteResources.value = it.data }
        )
    }
}
