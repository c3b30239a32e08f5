package discussui

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager.widget.ViewPager
import be.cymevel.appsupporter.R
import se.velrivik.pitch.databinding.FragmentDiscussBinding
import se.velrivik.pitch.itembinding.ItemBinding
import se.velrivik.pitch.itembinding.ItemBindingBuilder
import se.velrivik.pitch.model.entities.response.Feed
import se.velrivik.pitch.model.entities.response.User
import se.velrivik.pitch.ui.fragment.discuss.DiscussFragment
import se.velrivik.pitch.ui.fragment.discuss.PagedDiscussFragment
import se.velrivik.pitch.utils.navigateSafe
import viewmodels.DiscussViewModel

// The discussion's lists and pages: the topic cards, how they are compared, the pages of the
// paged discussion and the observers that put the discussion's state on screen.

/** The topic cards of the discussion. */
class FeedAdapterBuilder : ItemBinding.FeedItemBuilderBase<Feed> by ItemBindingBuilder(R.layout.item_topic_card, Feed::class.java)

/** The topic cards of a paged discussion's page. */
class PagedFeedAdapterBuilder : ItemBinding.FeedItemBuilderBase<Feed> by ItemBindingBuilder(R.layout.item_topic_card, Feed::class.java)

/** Items are the same when [keyOf] gives them the same key. */
class FeedItemsCallback(private val keyOf: (Any) -> String) : (Any, Any) -> Boolean {
    override fun invoke(oldItem: Any, newItem: Any) = keyOf(oldItem) == keyOf(newItem)
}

/** Contents are the same when the items have the same key and are equal. */
class FeedContentsCallback(private val keyOf: (Any) -> String) : (Any, Any) -> Boolean {
    override fun invoke(oldItem: Any, newItem: Any) = keyOf(oldItem) == keyOf(newItem) && oldItem == newItem
}

/** A diff callback from its two checks. */
class CombinedCallbacks(private val sameItem: (Any, Any) -> Boolean, private val sameContents: (Any, Any) -> Boolean) :
    DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any) = sameItem(oldItem, newItem)

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any) = sameContents(oldItem, newItem)
}

/** The discussion's topics go to its list. */
class ListUpdateObserver(private val binding: FragmentDiscussBinding, private val fragment: DiscussFragment) : Observer<List<Feed>> {
    override fun onChanged(value: List<Feed>) {
        if (binding.topicsList.adapter !== fragment.concatAdapter.value) binding.topicsList.adapter = fragment.concatAdapter.value
        fragment.concatAdapter.value.submitList(value)
    }
}

/** After scrolling up, the list stands exactly at its top. */
class ScrollRunnable(private val fragment: DiscussFragment) : Runnable {
    override fun run() {
        if (fragment.hasBinding) (fragment.binding as FragmentDiscussBinding).topicsList.scrollToPosition(0)
    }
}

/** The signed-in user changed (or the session ended): the topics are loaded again. */
class SessionExpiredHandler(private val fragment: DiscussFragment) : Observer<User?> {
    override fun onChanged(value: User?) = fragment.model.refresh()
}

/** The same for the paged discussion. */
class PagedLifecycleCallback(private val fragment: PagedDiscussFragment) : Observer<User?> {
    override fun onChanged(value: User?) = ViewModelProvider(fragment.requireActivity())[DiscussViewModel::class.java].refresh()
}

/** The pages of the paged discussion: recent, popular and answered topics. */
class DiscussPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount() = DiscussViewModel.ORDERS.size

    override fun getItem(position: Int): Fragment = DiscussFragment()
}

/** The page shown decides the order of the topics. */
class PageChangeListener(private val fragment: PagedDiscussFragment) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) =
        ViewModelProvider(fragment.requireActivity())[DiscussViewModel::class.java].selectPage(position)
}

/** Goes where the discussion asks, once. */
class PagedUpdateObserver(private val fragment: PagedDiscussFragment) : Observer<NavDirections?> {
    override fun onChanged(value: NavDirections?) {
        value ?: return
        ViewModelProvider(fragment.requireActivity())[DiscussViewModel::class.java].navigation.value = null
        fragment.findNavController().navigateSafe(value)
    }
}
