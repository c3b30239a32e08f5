package community

import androidx.lifecycle.LifecycleOwner
import io.reactivex.functions.Consumer
import se.velrivik.pitch.model.entities.response.AdBanner
import se.velrivik.pitch.ui.fragment.social.SocialViewModel
import se.velrivik.pitch.utils.logger

// The social screen's banners and pages.

/** The forum page of the social screen (the discussion), for the roles allowed to it. */
object ForumPageType

/** What a banner request binds: the lifecycle that it follows and the layout variable of its slot. */
class BannerRequestBuilder {
    var lifecycleOwner: LifecycleOwner? = null
    var slotId: Int = 0

    fun build() = BannerRequest(lifecycleOwner, slotId)
}

class BannerRequest(val lifecycleOwner: LifecycleOwner?, val slotId: Int)

/** The social banners came in: the first and second go to their slots. */
class SocialBannersSuccessHandler(private val viewModel: SocialViewModel) : Consumer<List<AdBanner>> {
    override fun accept(banners: List<AdBanner>) {
        banners.getOrNull(0)?.let(viewModel.firstBanner::postValue)
        banners.getOrNull(1)?.let(viewModel.secondBanner::postValue)
    }
}

/** Without banners the pages show none; the error is logged. */
class SocialBannersErrorHandler(private val viewModel: SocialViewModel) : Consumer<Throwable> {
    override fun accept(error: Throwable) = logger(viewModel).warning.log("Social banners failed: ${error.message}")
}
