package viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import banner.BannerState
import se.velrivik.pitch.viewmodel.BaseViewModel

/** The feed: its items from the server, its banners and the state of both. */
class FeedViewModel(application: Application) : BaseViewModel(application) {
    /** The state of the feed's banners. */
    val feedState = MutableLiveData(BannerState.EMPTY)
}
