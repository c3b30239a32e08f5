package profileviewmodel

import io.reactivex.functions.Consumer
import se.velrivik.pitch.model.entities.response.AdBanner
import y70.VoucherViewModel

// What the profile's view model does with the answers the profile asks for.

/** No banner when the banners could not be had. */
class AdBannersResponseHandler(private val viewModel: VoucherViewModel) : Consumer<Throwable> {
    override fun accept(error: Throwable) = viewModel.adBanner.postValue(null)
}

/** The first banner of the answer (none: no banner). */
class AdBannersUpdateHandler(private val viewModel: VoucherViewModel) : Consumer<List<AdBanner>> {
    override fun accept(banners: List<AdBanner>) {
        viewModel.adBanner.postValue(banners.firstOrNull())
        viewModel.profileUpdates.postValue(Unit)
    }
}

/** A CollectID answer's items join the section's items. */
class CollectIdItemsHandler(private val viewModel: VoucherViewModel) : (List<Any>) -> Unit {
    override fun invoke(items: List<Any>) {
        viewModel.collectIdItems.addAll(items)
        viewModel.inventoryUpdates.postValue(Unit)
    }
}

/** The profile's ad, or none. */
class ForzaGamAdHandler(private val viewModel: VoucherViewModel) : (Any?) -> Unit {
    override fun invoke(ad: Any?) = viewModel.profileUpdates.postValue(Unit)
}

/** How many match cards are to come. */
class MatchCardEventsHandler(private val viewModel: VoucherViewModel) : Consumer<Int> {
    override fun accept(count: Int) = viewModel.matchCards.postValue(count)
}
