/*
 * Hosts the social screen: a pager with question pages, plus a forum page for users with the
 * allowed role. Tab titles are built each time the view is bound and posted to tabsLiveData. Page
 * changes go to the activity-scoped SocialViewModel through a page change listener and come back
 * through an observer. The start page is chosen from the navigation arguments. The question filter
 * is set on creation, and banners are requested again on each resume.
 */
package se.velrivik.pitch.ui.fragment.social

import se.velrivik.pitch.analytics.AnalyticsView
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.navArgs
import be.cymevel.appsupporter.R
import community.BannerRequestBuilder
import community.ForumPageType
import community.SocialBannersErrorHandler
import community.SocialBannersSuccessHandler
import se.velrivik.pitch.databinding.FragmentSocialBinding
import interactions.SocialEvent
import questions.QuestionFilters
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.PageTitle
import se.velrivik.pitch.utils.ToolbarOwner
import se.velrivik.pitch.utils.observe
import tracking.dispatch

class SocialFragment : BaseBindingFragment<FragmentSocialBinding>(R.layout.fragment_social), ToolbarOwner {

    override val analyticsView: AnalyticsView
        get() = AnalyticsView.SocialScreen

    private val viewModel by activityViewModels<SocialViewModel>()
    private val navArgs by navArgs<SocialArgs>()
    private val tabsLiveData = MutableLiveData<List<PageTitle.Holder<MutableLiveData<Int>>>>(listOf())
    private val bannerRequest by lazy {
        BannerRequestBuilder().apply {
            lifecycleOwner = viewLifecycleOwner
            slotId = 233
        }.build()
    }

    companion object {
        /**
         * Built once, when the companion is first initialized, so the forum entry reflects the
         * role at that moment. Without the role the list has two entries and ForumPageType is
         * absent.
         */
        val pageTypes: List<Any> = listOfNotNull(
            SocialPagerFragment.SocialPageType.UNANSWERED,
            SocialPagerFragment.SocialPageType.ANSWERED,
            if (CurrentUser.hasAllowedRole()) ForumPageType else null
        )

        /**
         * Sends a social event tagged with this screen's analytics name.
         */
        fun dispatchEvent(eventName: String) {
            SocialEvent(AnalyticsView.SocialScreen.name, eventName).dispatch()
        }
    }

    override fun onBindingCreated(binding: FragmentSocialBinding, savedInstanceState: Bundle?) {
        binding.viewPagerSocial.adapter = SocialPagerAdapter(childFragmentManager)
        val pageTitles = with(binding.viewPagerSocial.adapter!!) {
            // Builds one holder per adapter page, and only the first one carries a live count,
            // viewModel.unansweredCount. Index 2 gets the forum title only with the allowed role,
            // and any other index falls back to the answered title. With the role, three pages
            // read unanswered, answered, forum.
            List<PageTitle.Holder<MutableLiveData<Int>>>(count) { index ->
                when (index) {
                    0 -> PageTitle.Holder(viewModel.unansweredCount, getString(R.string.unanswered), null)
                    1 -> PageTitle.Holder(null, getString(R.string.answered), null)
                    2 ->
                        if (CurrentUser.hasAllowedRole()) {
                            PageTitle.Holder(null, getString(R.string.forum), null)
                        } else PageTitle.Holder(null, getString(R.string.answered), null)

                    else -> PageTitle.Holder(null, getString(R.string.answered), null)
                }
            }
        }
        tabsLiveData.postValue(pageTitles)
        binding.viewPagerSocial.addOnPageChangeListener(SocialPageChangeListener(this))
        observe(viewModel.pageChanges, this, SocialTabsObserver(this, binding))

        // Select the requested page after a short delay
        if (navArgs.pageId != -1L) {
            // A pageId of -1 means no specific page. Any other id goes to openPage, and the pager
            // is not moved here.
            viewModel.openPage(navArgs.pageId)
        } else if (navArgs.openForum && hasBinding) {
            val view = this.binding.viewPagerSocial
            // indexOf returns 2 when the forum is present and -1 when it is absent.
            val index = pageTypes.indexOf(ForumPageType)
            view.postDelayed({ view.currentItem = index }, 100L)
        } else {
            // The requested page type is looked up the same way, for example UNANSWERED gives 0.
            val index = pageTypes.indexOf(navArgs.pageType)
            val view = this.binding.viewPagerSocial
            view.postDelayed({ view.currentItem = index }, 100L)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each creation starts from the unfiltered ALL question type.
        viewModel.setQuestionType(QuestionFilters.QuestionFilter.ALL.mapToQuestionType())
    }

    override fun onResume() {
        super.onResume()
        val socialViewModel = viewModel
        socialViewModel.addDisposable(
            "load_social_ad_banners",
            socialViewModel.adBannerRepository.getSocialBanners()
                .doOnSuccess(SocialBannersSuccessHandler(socialViewModel))
                .doOnError(SocialBannersErrorHandler(socialViewModel))
                .subscribe()
        )
    }

    override fun resetFilters() {
        // Showing and clearing the filters are two separate posted signals to the view model.
        viewModel.showFilters.postValue(true)
        viewModel.clearFilters.postValue(true)
    }
}
