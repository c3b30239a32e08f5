package viewmodels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import se.velrivik.pitch.model.entities.response.Feed
import se.velrivik.pitch.viewmodel.BaseViewModel

/** A list of feed items: the item last opened from it. */
class FeedListViewModel(application: Application) : BaseViewModel(application) {
    val openedItem = MutableLiveData<Feed>()

    fun open(feed: Feed) {
        openedItem.value = feed
    }

}
