package feed

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.DiffUtil
import be.cymevel.appsupporter.R
import com.google.android.material.appbar.AppBarLayout
import se.velrivik.pitch.databinding.FragmentFeedBinding
import se.velrivik.pitch.itembinding.ConcatAdapter
import se.velrivik.pitch.itembinding.ItemBinding
import se.velrivik.pitch.itembinding.ItemBindingBuilder
import se.velrivik.pitch.model.entities.response.AdBanner
import se.velrivik.pitch.model.entities.response.Feed
import se.velrivik.pitch.model.entities.series.Series
import se.velrivik.pitch.ui.fragment.FeedFragment
import se.velrivik.pitch.utils.errorMessage
import se.velrivik.pitch.utils.showToast
import viewmodel.FeedViewModel

// The feed's list: the kinds of items it shows, how they are compared, and the observers that put
// the feed's state on screen.

class FeedAdapterBuilder : ItemBinding.FeedItemBuilderBase<Feed> by ItemBindingBuilder(R.layout.item_article, Feed::class.java)

class CardAdapterBuilder : ItemBinding.FeedItemBuilderBase<Feed> by ItemBindingBuilder(R.layout.item_article, Feed::class.java)

class FeaturedAdapterBuilder : ItemBinding.FeedItemBuilderBase<Feed> by ItemBindingBuilder(R.layout.item_video_card, Feed::class.java)

class PromoAdapterBuilder : ItemBinding.FeedItemBuilderBase<Feed> by ItemBindingBuilder(R.layout.item_article, Feed::class.java)

class SeriesAdapterBuilder : ItemBinding.FeedItemBuilderBase<Feed> by ItemBindingBuilder(R.layout.item_article, Feed::class.java)

class BannerAdapterBuilder : ItemBinding.FeedItemBuilderBase<AdBanner> by ItemBindingBuilder(R.layout.item_banner, AdBanner::class.java)

/** The space below the feed's header. */
class SpacerBuilder : ItemBinding.FeedItemBuilderBase<Spacer> by ItemBindingBuilder(R.layout.item_loading, Spacer::class.java)

object Spacer

/** The swimlane of series. */
class SeriesListBuilder : ItemBinding.FeedItemBuilderBase<Series> by ItemBindingBuilder(R.layout.layout_series_list, Series::class.java) {
    var diffCallback: DiffUtil.ItemCallback<Series>? = null
}

/** Feed items are the same item when their keys are; the same content when they are equal. */
class SameItemCheck(private val key: (Feed) -> String) : (Any, Any) -> Boolean {
    fun knows(oldItem: Any, newItem: Any) = oldItem is Feed && newItem is Feed

    override fun invoke(oldItem: Any, newItem: Any) = key(oldItem as Feed) == key(newItem as Feed)
}

class SameContentCheck(private val key: (Feed) -> String) : (Any, Any) -> Boolean {
    override fun invoke(oldItem: Any, newItem: Any) = key(oldItem as Feed) == key(newItem as Feed) && oldItem == newItem
}

/** A rule of a list's diff: for the items [sameItem] knows. */
class DiffRule(val sameItem: SameItemCheck, val sameContent: SameContentCheck) {
    fun knows(oldItem: Any, newItem: Any) = sameItem.knows(oldItem, newItem)
}

class SeriesSameItemCheck(private val key: (Series) -> Long) : (Series, Series) -> Boolean {
    override fun invoke(oldItem: Series, newItem: Series) = key(oldItem) == key(newItem)
}

class SeriesSameContentCheck(private val key: (Series) -> Long) : (Series, Series) -> Boolean {
    override fun invoke(oldItem: Series, newItem: Series) = key(oldItem) == key(newItem) && oldItem == newItem
}

class SeriesDiffCallback(
    private val sameItem: SeriesSameItemCheck,
    private val sameContent: SeriesSameContentCheck,
) : DiffUtil.ItemCallback<Series>() {
    override fun areItemsTheSame(oldItem: Series, newItem: Series) = sameItem(oldItem, newItem)

    override fun areContentsTheSame(oldItem: Series, newItem: Series) = sameContent(oldItem, newItem)
}

/** The feed's items go to its list. */
class FeedDataObserver(private val binding: FragmentFeedBinding) : Observer<List<Any>> {
    override fun onChanged(value: List<Any>) {
        (binding.feedList.adapter as? ConcatAdapter)?.submitList(value)
    }
}

/** Loading shows the progress, an empty feed its text. */
class UiStateObserver(private val binding: FragmentFeedBinding) : Observer<FeedViewModel.UiState> {
    override fun onChanged(value: FeedViewModel.UiState) {
        binding.progress.visibility = if (value == FeedViewModel.UiState.LOADING) android.view.View.VISIBLE else android.view.View.GONE
        binding.feedEmpty.visibility = if (value == FeedViewModel.UiState.EMPTY) android.view.View.VISIBLE else android.view.View.GONE
    }
}

class RefreshingObserver(private val binding: FragmentFeedBinding) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        binding.feedRefresh.isRefreshing = value
    }
}

/** A failed load is told in a toast. */
class NetworkErrorObserver(private val fragment: FeedFragment) : Observer<Throwable> {
    override fun onChanged(value: Throwable) {
        val context = fragment.context ?: return
        showToast(android.widget.Toast.LENGTH_SHORT, context, context.getString(R.string.feed_network_error) + ": " + errorMessage(context, value))
    }
}

/** Pulling to refresh works while the header is fully shown; a pull refreshes the feed. */
class HeaderListener(private val binding: FragmentFeedBinding) : AppBarLayout.OnOffsetChangedListener {
    init {
        binding.feedRefresh.setOnRefreshListener { binding.fragment?.onRefresh() }
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        binding.feedRefresh.isEnabled = verticalOffset == 0
    }
}

/** Opens a series of the feed. */
data class SeriesDirections(val seriesId: Long) : NavDirections {
    override fun getActionId(): Int = R.id.action_feed_to_singleSeries

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putLong("seriesId", this.seriesId)
        return result
    }
}
