package socialadapters

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import be.cymevel.appsupporter.R
import se.velrivik.pitch.databinding.FragmentSocialPageBinding
import se.velrivik.pitch.itembinding.ConcatAdapter
import se.velrivik.pitch.itembinding.ItemBinding
import se.velrivik.pitch.itembinding.ItemBindingBuilder
import se.velrivik.pitch.model.entities.response.AdBanner
import se.velrivik.pitch.ui.fragment.social.SocialPagerFragment
import se.velrivik.pitch.ui.fragment.social.SocialPlaceholder
import se.velrivik.pitch.ui.fragment.social.SocialViewModel

// The social pages' list: banners and the empty page's placeholder beside the questions, how
// items are compared, and the observers that put the page's state and items on screen.

/** The banners of a social page. */
class BannerAdapterBuilder : ItemBinding.FeedItemBuilderBase<AdBanner> by ItemBindingBuilder(R.layout.item_banner, AdBanner::class.java) {
    var adapterVariableId: Int = 0
        set(value) {
            field = value
            setPositionVariableId(value)
        }
    var itemVariableId: Int = 0
        set(value) {
            field = value
            setItemVariableId(value)
        }
}

/** The placeholder of an empty social page. */
class PlaceholderAdapterBuilder :
    ItemBinding.FeedItemBuilderBase<SocialPlaceholder> by ItemBindingBuilder(R.layout.view_state, SocialPlaceholder::class.java) {
    var itemVariableId: Int = 0
        set(value) {
            field = value
            setItemVariableId(value)
        }
}

/** Items of a social page are the same when their keys are. */
class ItemDiffCallback(private val keySelector: (Any) -> String) : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any) = keySelector(oldItem) == keySelector(newItem)

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
}

/** The page's loading state: the progress shows while it loads. */
class PageStateObserver(private val binding: FragmentSocialPageBinding) : Observer<SocialViewModel.PageState> {
    override fun onChanged(value: SocialViewModel.PageState) {
        binding.progress.visibility = if (value == SocialViewModel.PageState.LOADING) View.VISIBLE else View.GONE
    }
}

/** The page's items go to its list. */
class PageItemsObserver(private val binding: FragmentSocialPageBinding) : Observer<List<Any>> {
    override fun onChanged(value: List<Any>) {
        (binding.recyclerView.adapter as? ConcatAdapter)?.submitList(value)
    }
}

/** A page was asked to show: the pager shows the page of that type. */
class PageEventObserver(private val fragment: SocialPagerFragment) : Observer<SocialPagerFragment.SocialPageType> {
    override fun onChanged(value: SocialPagerFragment.SocialPageType) {
        if (value == fragment.pageType && fragment.hasBinding) {
            (fragment.binding as FragmentSocialPageBinding).recyclerView.scrollToPosition(0)
        }
    }
}
