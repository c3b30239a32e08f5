/*
 * Shows a tab strip and view pager with one child page per sport branch in the sports config, and
 * keeps the shared view model told which sport tab is selected. The pager adapter, its page titles
 * and the page-change listener all index the same branches list, so position n maps through
 * SportTab.fromBranch to the same sport everywhere. While the view is being bound, the fragment
 * also observes keyboard-hide and navigation events. Each resume requests team ad banners through
 * the view model, and each time the fragment is shown it loads a footer banner when banner ads are
 * enabled.
 */
package se.velrivik.pitch.ui.fragment.team

import ads.AdTarget
import se.velrivik.pitch.analytics.AnalyticsView
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import be.cymevel.appsupporter.R
import se.velrivik.pitch.databinding.FragmentTeamsBinding
import kotlin.reflect.KClass
import se.velrivik.pitch.utils.AnalyticsHelper
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.LiveDataUtils
import se.velrivik.pitch.utils.PreferenceStore
import sports.Branch
import teams.ItemFactory
import teams.ListConfigBuilder
import teams.TeamsNavigationObserver
import teams.VolleyballTeamsFragment
import viewmodels.TeamsAdTracker
import viewmodels.TeamsDataSource
import viewmodels.TeamsViewModel
import viewmodels.TeamsViewModelRefresher

class TeamsFragment : BaseBindingFragment<ViewDataBinding>(R.layout.fragment_teams) {
    /**
     * activityViewModels scopes this view model to the host activity, so tab selection and
     * navigation state are shared with anything else in that activity that uses the same view
     * model.
     */
    val viewModel: TeamsViewModel by activityViewModels()

    private val listConfig by lazy {
        ListConfigBuilder().apply {
            itemType = 106
            itemFactory = ItemFactory(TeamsMapper, TeamsGenerator)
        }.build()
    }

    /**
     * Ends by reporting the pager's current page as the selected tab; getOrNull falls back to
     * FOOTBALL when the branch list has no entry at that position, for example an empty list with
     * currentItem 0.
     */
    override fun onBindingCreated(binding: ViewDataBinding, bundle: Bundle?) {
        val teamsBinding = (binding as FragmentTeamsBinding)

        val teamsAdapter = TeamsPagerAdapter(this)
        val myViewPager = teamsBinding.pageView
        // The adapter is attached before the tab strip is linked to the pager.
        myViewPager.adapter = teamsAdapter

        teamsBinding.slidingTabLayout.setViewPager(myViewPager, false)

        myViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Position indexes the configured branches, the same list the pages are built from.
                viewModel.selectTab(
                    TeamsPagerAdapter.SportTab.fromBranch(
                        AnalyticsHelper.instance.sportsConfig().branches[position]
                    ),
                    null
                )
            }
        })

        LiveDataUtils.observe(
            viewModel.hideKeyboardEvent,
            this,
            HideKeyboardObserver(teamsBinding)
        )

        viewModel.navigation.observe(viewLifecycleOwner, TeamsNavigationObserver(this))

        // send selected page to view model
        viewModel.selectTab(
            AnalyticsHelper.instance.sportsConfig().branches.getOrNull(myViewPager.currentItem)
                ?.let { TeamsPagerAdapter.SportTab.fromBranch(it) } ?: TeamsPagerAdapter.SportTab.FOOTBALL,
            null
        )
    }

    override val analyticsView: AnalyticsView get() = AnalyticsView.Teams

    override fun onResume() {
        super.onResume()

        // Errors from the banner request go to TeamsDataSource and successes go to
        // TeamsViewModelRefresher as side effects, so the subscriber itself needs no logic.
        val vm = viewModel
        val banners = vm.adBannerRepository().teamBanners()
        val onLoaded = TeamsDataSource(vm)
        val withLoaded = banners.doOnError { onLoaded.invoke(it) }
        val onRefresh = TeamsViewModelRefresher(vm)
        // The empty onError in subscribe keeps a failed banner request from turning into an
        // unhandled RxJava error, because the failure is already handled in doOnError.
        vm.addDisposable(
            "load_team_ad_banners",
            withLoaded.doOnSuccess { onRefresh.invoke(it) }.subscribe({}, {})
        )
    }

    override fun onShown() {
        super.onShown()

        val vm = viewModel
        // Checked on every show, so the footer banner is requested again each time the fragment
        // becomes visible while the flag is on.
        if (AnalyticsHelper.instance.features().bannerAdsEnabled) {
            vm.adLoader().load(
                AdTarget.BannerFooter(),
                TeamsAdTracker(
                    vm
                )
            )
        }
    }

    /**
     * Pages are child fragments of the parent fragment, and the state adapter keeps only the saved
     * state of pages that have moved out of range.
     */
    class TeamsPagerAdapter(private val parent: Fragment) :
        FragmentStatePagerAdapter(parent.childFragmentManager) {
        /**
         * Enum constants are built once, when SportTab is first used, so every hideTrends value is
         * read from the sports config or PreferenceStore at that moment and is not read again
         * later.
         */
        enum class SportTab(
            val fragmentClass: KClass<out Fragment>,
            @StringRes val titleResId: Int,
            @DrawableRes private val defaultStadiumBackground: Int,
            @DrawableRes private val defaultHomeStadiumBackground: Int,
            val hideTrends: Boolean
        ) {
            FOOTBALL(
                FootballTeamsFragment::class,
                R.string.football,
                2131231687,
                2131231687
            ),
            BASKETBALL(
                BasketballTeamsFragment::class,
                R.string.basketball,
                2131231339,
                2131231339,
                PreferenceStore.isTrendsHidden()
            ),

            /**
             * Both backgrounds are zero, so getStadiumPlaceholderDrawable returns null for this
             * sport.
             */
            VOLLEYBALL(
                VolleyballTeamsFragment::class,
                R.string.volleyball,
                defaultStadiumBackground = 0,
                defaultHomeStadiumBackground = 0
            );

            constructor(
                clazz: KClass<out Fragment>,
                @StringRes titleResId: Int,
                @DrawableRes defaultStadiumBackground: Int,
                @DrawableRes defaultHomeStadiumBackground: Int
            ) : this(
                clazz,
                titleResId,
                defaultStadiumBackground,
                defaultHomeStadiumBackground,
                AnalyticsHelper.instance.sportsConfig().hideTrends
            )

            /**
             * Zero means no drawable: with both ids set, isHome picks between them, and with only
             * one set, that one is used whatever isHome is. FOOTBALL passes the same id twice, so
             * it gets the same drawable for home and away.
             */
            fun getStadiumPlaceholderDrawable(isHome: Boolean, context: Context): Drawable? =
                if (defaultStadiumBackground == 0 && defaultHomeStadiumBackground == 0) {
                    null
                } else if (defaultStadiumBackground == 0) {
                    AppCompatResources.getDrawable(context, defaultHomeStadiumBackground)
                } else if (defaultHomeStadiumBackground == 0) {
                    AppCompatResources.getDrawable(context, defaultStadiumBackground)
                } else {
                    AppCompatResources.getDrawable(context, if (isHome) defaultHomeStadiumBackground else defaultStadiumBackground)
                }

            companion object {
                /**
                 * The when has no else branch, so as an expression it must cover every Branch
                 * value, and a new branch fails to compile until it is mapped to a tab.
                 */
                fun fromBranch(branch: Branch): SportTab = when (branch) {
                    Branch.FOOTBALL -> FOOTBALL
                    Branch.BASKETBALL -> BASKETBALL
                    Branch.VOLLEYBALL -> VOLLEYBALL
                }
            }
        }

        /**
         * Read from the config on every call, not cached.
         */
        override fun getCount() = AnalyticsHelper.instance.sportsConfig().branches.size

        override fun getItem(position: Int): Fragment {
            val branch = AnalyticsHelper.instance.sportsConfig().branches[position]
            val fragmentFactory = parent.childFragmentManager.fragmentFactory
            val classLoader = parent.requireContext().classLoader

            // Creating the page by class name through the child manager's FragmentFactory is the
            // same path used when pages are recreated after process death, so each tab fragment
            // must be something that factory can build.
            return fragmentFactory.instantiate(
                classLoader,
                SportTab.fromBranch(branch).fragmentClass.java.name
            )
        }

        /**
         * Titles also index the configured branches, so they match getItem.
         */
        override fun getPageTitle(position: Int): CharSequence =
            parent.getText(
                SportTab.fromBranch(AnalyticsHelper.instance.sportsConfig().branches[position]).titleResId
            )
    }

}
