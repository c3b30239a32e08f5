/*
 * Shows a quiz's rules and its banners. On creation it puts the rules from the navigation
 * arguments into the activity-scoped QuizViewModel's quiz value, which the later quiz screens
 * read. Each resume starts a banner request whose success and error handlers report back to the
 * same view model. A banner click logs an event for the quiz explanation slot and opens the
 * banner's link.
 */
package se.velrivik.pitch.ui.fragment.social

import se.velrivik.pitch.itembinding.ItemBindingDefaults
import se.velrivik.pitch.analytics.AnalyticsView
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import be.cymevel.appsupporter.R
import community.QuizBannersErrorHandler
import community.QuizBannersSuccessHandler
import community.QuizRulesArgs
import community.QuizViewModel
import se.velrivik.pitch.databinding.FragmentQuizRulesBinding
import promotions.BannerClickedEvent
import se.velrivik.pitch.model.entities.response.AdBanner
import se.velrivik.pitch.utils.BindingFragment
import se.velrivik.pitch.utils.openLink
import tracking.dispatch

class QuizRulesFragment : BindingFragment<FragmentQuizRulesBinding>(R.layout.fragment_quiz_rules) {

    override val analyticsView: AnalyticsView
        get() = AnalyticsView.QuizRulesScreen

    private val quizViewModel by activityViewModels<QuizViewModel>()
    private val navArgs by navArgs<QuizRulesArgs>()
    private val bannerClickListener = QuizRulesBannerClickListener()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // postValue delivers later on the main thread, so quiz.value has not changed yet when this
        // call returns.
        quizViewModel.quiz.postValue(navArgs.rules)
    }

    override fun onResume() {
        super.onResume()

        val viewModel = quizViewModel
        // This runs on every resume, so coming back to the screen requests the banners again. The
        // subscription is registered with the view model under a fixed key.
        viewModel.addDisposable(
            "load_quiz_explanation_ad_banners",
            viewModel.adBannerRepository.getBanners("quiz_explanation_baner")
                .doOnSuccess(QuizBannersSuccessHandler(viewModel))
                .doOnError(QuizBannersErrorHandler(viewModel))
                .subscribe()
        )
    }

    inner class QuizRulesBannerClickListener : ItemBindingDefaults<AdBanner> {

        override fun onItemClick(item: AdBanner) {
            // Only banners from this slot dispatch the click event, but a link from any banner is
            // still opened below.
            if (item.identifier == "quiz_explanation_baner") {
                BannerClickedEvent.dispatch()
            }
            // Nothing opens if the banner has no link or the fragment has no context.
            item.link?.let {
                context?.let { context ->
                    context.openLink(it)
                }
            }
        }
    }
}
