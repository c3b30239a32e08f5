package se.velrivik.pitch.ui.fragment.social

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import be.cymevel.appsupporter.R
import community.QuizRulesArgs
import se.velrivik.pitch.model.entities.social.Quiz
import se.velrivik.pitch.databinding.FragmentSocialBinding
import se.velrivik.pitch.ui.fragment.discuss.DiscussFragment

// The social screen's pages: unanswered and answered questions, and the forum for the roles allowed to it.

/** A page per entry of [SocialFragment.pageTypes]. */
class SocialPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount() = SocialFragment.pageTypes.size

    override fun getItem(position: Int): Fragment = when (val type = SocialFragment.pageTypes[position]) {
        is SocialPagerFragment.SocialPageType -> SocialPagerFragment().apply { arguments = Bundle().apply { putSerializable("page", type) } }
        else -> DiscussFragment()
    }
}

/** A page shown is tracked. */
class SocialPageChangeListener(private val fragment: SocialFragment) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        (SocialFragment.pageTypes[position] as? SocialPagerFragment.SocialPageType)?.let {
            SocialFragment.dispatchEvent(it.analyticsViewScreenEvent.screenName)
        }
    }
}

/** A quiz opened from a page: its rules show. */
class OpenQuizObserver(private val fragment: SocialPagerFragment) : Observer<Quiz?> {
    override fun onChanged(value: Quiz?) {
        value ?: return
        fragment.viewModel.quizToOpen.value = null
        fragment.findNavController().navigate(R.id.quizRules, QuizRulesArgs(value).toBundle())
    }
}

/** The page asked for shows. */
class SocialTabsObserver(private val fragment: SocialFragment, private val binding: FragmentSocialBinding) : Observer<Int> {
    override fun onChanged(value: Int) {
        if (fragment.hasBinding && value in 0 until (binding.viewPagerSocial.adapter?.count ?: 0)) binding.viewPagerSocial.currentItem = value
    }
}
