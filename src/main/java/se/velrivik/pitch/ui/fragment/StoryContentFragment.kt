package se.velrivik.pitch.ui.fragment

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import be.cymevel.appsupporter.R
import se.velrivik.pitch.databinding.FragmentStoryCollectionBinding
import se.velrivik.pitch.model.entities.story.StoryCollection
import se.velrivik.pitch.model.entities.story.StoryOrientation
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.LiveDataUtils

/** One story collection of the stories pager: its title and the item to watch first. */
class StoryContentFragment : BaseBindingFragment<FragmentStoryCollectionBinding>(R.layout.fragment_story_collection) {

    private val story: StoryCollection? get() = arguments?.getParcelable(ARG_STORY)

    /** A landscape story shows its items full screen on its own. */
    val immersiveModeEnabled: Boolean
        get() = story?.items?.firstOrNull()?.orientation == StoryOrientation.LANDSCAPE

    override fun onBindingCreated(binding: FragmentStoryCollectionBinding, savedInstanceState: Bundle?) {
        val story = story ?: return
        LiveDataUtils.observe(story.getTitle(), viewLifecycleOwner, Observer { binding.title.text = it })
        val item = story.getFirstUnwatchedItem() ?: story.items.firstOrNull() ?: return
        LiveDataUtils.observe(item.title, viewLifecycleOwner, Observer { binding.itemTitle.text = it })
    }

    companion object {
        private const val ARG_STORY = "story"

        fun newInstance(story: StoryCollection) = StoryContentFragment().apply { arguments = bundleOf(ARG_STORY to story) }
    }
}

/** Hands the loaded stories to the pager. */
class StoryCollectionsObserver(private val adapter: StoriesListFragment.PagerAdapter) : Observer<List<StoryCollection>> {
    override fun onChanged(value: List<StoryCollection>) = adapter.submitList(value)
}

/**
 * Turns to the next story when the current one's time is up (its duration in seconds, [DEFAULT_SECONDS] when it
 * has none); the first run only starts the clock.
 */
class PageAutoAdvanceTask(private val adapter: StoriesListFragment.PagerAdapter, private val fragment: StoriesListFragment) : Runnable {
    private var started = false

    override fun run() {
        if (started && fragment.autoScrollEnabled && adapter.itemCount > 1) fragment.showNextPage()
        started = true
        val page = fragment.getCurrentPageLiveData().value ?: 0
        val seconds = adapter.currentList.getOrNull(page)?.duration?.takeIf { it > 0 } ?: DEFAULT_SECONDS
        fragment.mainHandler.postDelayed(this, seconds * 1000)
    }

    companion object {
        const val DEFAULT_SECONDS = 5L
    }
}
