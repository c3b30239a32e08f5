/*
 * Hosts a looping pager of story collections, one StoryContentFragment per collection, inside a
 * bottom sheet, and implements StoryPager paging for callers elsewhere. Each new view gets a fresh
 * PagerAdapter that the view model's stories feed, and an auto-advance task that is started at
 * once. Every page change made through setCurrentPage is also posted to currentPageLiveData. Tasks
 * queued on mainHandler are removed in onDestroyView, so none runs after the view is gone.
 */
package se.velrivik.pitch.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import be.cymevel.appsupporter.R
import se.velrivik.pitch.databinding.FragmentStoriesListBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import screens.BottomSheetOffsetObserver
import screens.BottomSheetStateObserver
import screens.StoriesStateObserver
import screens.StoryPageChangeCallback
import screens.StoryPager
import se.velrivik.pitch.model.entities.story.StoryCollection
import se.velrivik.pitch.ui.activity.MainActivity
import se.velrivik.pitch.ui.activity.enterImmersiveMode
import se.velrivik.pitch.ui.activity.exitImmersiveMode
import se.velrivik.pitch.ui.custom.CustomBottomSheetBehavior
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.BottomSheetCallbackWrapper
import se.velrivik.pitch.utils.LiveDataUtils
import se.velrivik.pitch.utils.adapter.FragmentPagedAdapter
import viewmodel.StoriesViewModel

class StoriesListFragment : BaseBindingFragment<ViewDataBinding>(R.layout.fragment_stories_list), StoryPager {

	val viewModel: StoriesViewModel by lazy {
		ViewModelProvider(this).get(StoriesViewModel::class.java)
	}

	/**
	 * Held so onDestroyView can remove it from mainHandler; this file never assigns it, so other
	 * code queues it.
	 */
	var pendingTask: Runnable? = null
	val mainHandler = Handler(Looper.getMainLooper())

	override fun onBindingCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
		binding as FragmentStoriesListBinding

		// Stays null when the fragment has no arguments bundle.
		navArgs = arguments?.let { StoriesListFragmentArgs.fromBundle(it) }

		val stories = PagerAdapter(this)

		val pager = binding.viewPager
		pager.adapter = stories

		LiveDataUtils.observe(viewModel.stories, this, StoryCollectionsObserver(stories))
		LiveDataUtils.observe(viewModel.viewState, this, StoriesStateObserver(binding))
		// A new task is created for each view; the previous one was cleared in onDestroyView.
		autoAdvanceTask = PageAutoAdvanceTask(stories, this)
		autoAdvanceTask?.run()

		val sheetBehavior = BottomSheetBehavior.from(binding.stories)
		// Reuses the wrapper owned by CustomBottomSheetBehavior when the sheet uses it; otherwise
		// a new wrapper is made for this view.
		val callbackWrapper = (sheetBehavior as? CustomBottomSheetBehavior)?.callbackWrapper
			?: BottomSheetCallbackWrapper(sheetBehavior)
		val behavior = callbackWrapper.behavior
		behavior.state = BottomSheetBehavior.STATE_EXPANDED
		behavior.isDraggable = true
		LiveDataUtils.observe(callbackWrapper.currentBehaviorState, this, BottomSheetStateObserver(this))
		LiveDataUtils.observe(callbackWrapper.slideOffset, this, BottomSheetOffsetObserver(callbackWrapper, this))

		pager.registerOnPageChangeCallback(StoryPageChangeCallback(this))
	}

	var navArgs: StoriesListFragmentArgs? = null

	var autoAdvanceTask: PageAutoAdvanceTask? = null
	override val canSwipe: Boolean = true
	override val autoScrollEnabled: Boolean = true
	fun setCurrentPage(position: Int, smoothScroll: Boolean) {
		(binding as FragmentStoriesListBinding).viewPager.setCurrentItem(position, smoothScroll)
		// postValue delivers on a later main-thread pass, so observers see the new position after
		// the pager has moved.
		getCurrentPageLiveData().postValue(position)
	}

	override fun updateActiveFragment() {
		if (!hasBinding) return
		val fragment = (binding as FragmentStoriesListBinding)
			.viewPager
			.run {
				(adapter as? PagerAdapter)?.run {
					// Guards against an empty adapter or an out-of-range index, which gives a null
					// fragment.
					if (currentItem in 0..(itemCount - 1)) {
						fragments.get(currentItem, null) as Fragment?
					} else null
				}
			}
		val storyContent = fragment as? StoryContentFragment
		(activity as? MainActivity)?.run {
			// A null page, or a page that is not a StoryContentFragment, falls to the else branch
			// and enters immersive mode.
			if (storyContent?.immersiveModeEnabled == true) {
				exitImmersiveMode()
			} else {
				enterImmersiveMode()
			}
		}
	}

	override fun showNextPage() {
		if (!hasBinding) return
		(binding as FragmentStoriesListBinding).viewPager.let {
			// Wraps to the first page after the last: with 3 pages, 1 goes to 2 and 2 goes to 0.
			// With no adapter the limit is -1, so it jumps to DEFAULT_PAGE.
			setCurrentPage(
				position = if (it.currentItem < (it.adapter?.itemCount
						?: 0) - 1
				) it.currentItem + 1 else DEFAULT_PAGE, smoothScroll = true
			)
		}
	}

	override fun showPreviousPage() {
		if (!hasBinding) return
		(binding as FragmentStoriesListBinding).viewPager.let {
			// Wraps backwards: with 3 pages, 0 becomes 3 here and then 2 below. If there is no
			// adapter, the method returns without moving.
			val currentPage = if (it.currentItem == 0) {
				val adapter = (it.adapter ?: return)
				adapter.itemCount
			} else {
				it.currentItem
			}
			setCurrentPage(position = currentPage - 1, smoothScroll = true)
		}
	}

	private val currentPageLiveData = MutableLiveData<Int>()

	override fun getCurrentPageLiveData(): MutableLiveData<Int> {
		return currentPageLiveData
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Removes queued runs of the tasks so they never touch this destroyed view.
		autoAdvanceTask?.run { mainHandler.removeCallbacks(this) }
		autoAdvanceTask = null
		pendingTask?.run { mainHandler.removeCallbacks(this) }
		pendingTask = null
		(activity as? MainActivity)?.exitImmersiveMode()
	}

	companion object {
		private const val DEFAULT_PAGE = 0
	}

	/**
	 * Inner, so each page is created by this fragment's adapter with the fragment as its host.
	 */
	inner class PagerAdapter(fragment: Fragment) :
		FragmentPagedAdapter<StoryCollection>(
			fragment,
			DiffCallback()
		) {

		override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
			super.onAttachedToRecyclerView(recyclerView)
			// Turns off nested scrolling for the pager's inner list, so it does not pass scrolls
			// up to the enclosing bottom sheet.
			ViewCompat.setNestedScrollingEnabled(recyclerView, false)
		}

		override fun createPage(item: StoryCollection): Fragment = StoryContentFragment.newInstance(item)
	}

	class DiffCallback : DiffUtil.ItemCallback<StoryCollection>() {

		override fun areItemsTheSame(oldItem: StoryCollection, newItem: StoryCollection): Boolean {
			// Identity is the collection id; areContentsTheSame then uses equals to decide whether
			// a kept page needs rebinding.
			return oldItem.id == newItem.id
		}

		override fun areContentsTheSame(
			oldItem: StoryCollection,
			newItem: StoryCollection
		): Boolean {
			return oldItem == newItem
		}
	}
}
