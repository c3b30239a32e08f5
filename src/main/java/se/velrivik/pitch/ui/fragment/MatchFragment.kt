/*
 * Shows one match: a collapsing header that shrinks and fades as the app bar scrolls, tabs built
 * from the view model's pages, and a merged list that shows the selected tab's items, plus banner
 * and line-up lists. All data comes from the activity-scoped MatchViewModel, which outlives each
 * view of this fragment. onCreate sets up Forza and may open the line-up-confirmed dialog,
 * onBindingCreated wires every observer and listener, and onResume loads the banners and match
 * data each time the screen returns. onDestroyView undoes the per-view state (the offset listener,
 * the card events and the Forza flag) so the next view can set it up again.
 */
package se.velrivik.pitch.ui.fragment

import android.animation.FloatEvaluator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.MenuItem
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import be.cymevel.appsupporter.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import se.velrivik.pitch.databinding.DialogCheckinOptionsBinding
import se.velrivik.pitch.databinding.FragmentMatchBinding as MatchBinding
import events.AdEvents
import se.velrivik.pitch.itembinding.ItemBindingDefaults
import match.AdapterBuilder
import match.CommentsAdapterBuilder
import match.EventsAdapterBuilder
import match.LineupAdapterBuilder
import match.MatchCardAdapterBuilder
import match.MatchFragmentArgs
import match.PollsAdapterBuilder
import match.StandingsAdapterBuilder
import se.velrivik.pitch.itembinding.ConcatAdapter as MergedAdapter
import se.velrivik.pitch.itembinding.ConcatAdapterBuilder as MergedAdapterBuilder
import se.velrivik.pitch.model.entities.MuteNotificationOptions
import se.velrivik.pitch.model.entities.comment.CommentHandler
import se.velrivik.pitch.model.entities.response.AdBanner
import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.model.entities.team.CheckinPlace
import se.velrivik.pitch.ui.fragment.oauth.setObservableItems
import se.velrivik.pitch.utils.AnalyticsHelper
import se.velrivik.pitch.utils.BaseBindingFragment
import androidx.lifecycle.distinctUntilChanged
import se.velrivik.pitch.utils.LiveDataUtils
import se.velrivik.pitch.utils.LocaleUtils
import se.velrivik.pitch.utils.PageTitle
import se.velrivik.pitch.analytics.AnalyticsHub
import se.velrivik.pitch.ui.activity.mainActivity
import viewmodel.MatchViewModel
import kotlin.math.abs

/**
 * Class behind the Match fragment. The mechanism behind the XML file.
 */
class MatchFragment : BaseBindingFragment<MatchBinding>(R.layout.fragment_match), AppBarLayout.OnOffsetChangedListener, CommentHandler {

    /**
     * Interpolates linearly, start + fraction * (end - start), for the header's scale, alpha and
     * shift in onOffsetChanged.
     */
    private val floatEvaluator = FloatEvaluator()

    private val navArgs: MatchFragmentArgs by navArgs()

    /**
     * Scoped to the activity, so its state survives this fragment's view being destroyed and
     * recreated.
     */
    private val viewModel: MatchViewModel by activityViewModels()

    /**
     * Built on first use; reading viewLifecycleOwner throws while no view exists, so this and the
     * other lazy adapters must first be touched from onBindingCreated or later.
     */
    private val topAdapter by lazy {
        AdapterBuilder().apply {
            variableId = 239
            lifecycleOwner = viewLifecycleOwner
            // Banner clicks go to adBannerClickListener, which expects each item to be an
            // AdBanner.
            setOnItemClickListener(-1) { item -> adBannerClickListener.onItemClick(item) }
        }.build()
    }

    /**
     * Tab titles derived from viewModel.pages; the observer in onBindingCreated rebuilds the
     * TabLayout from this.
     */
    private val tabItems = MutableLiveData<List<PageTitle.Holder<MutableLiveData<Int>>>>(emptyList())

    private val standingsAdapter by lazy {
        StandingsAdapterBuilder().apply {
            lifecycleOwner = viewLifecycleOwner
            variableId = 233
        }.build()
    }

    private val lineupAdapter by lazy {
        LineupAdapterBuilder().apply {
            lifecycleOwner = viewLifecycleOwner
            variableId = 233
        }.build()
    }

    /**
     * Selecting a tab tells the view model the page and tints its icon with the selected colour;
     * unselecting one resets its icon to text_02.
     */
    private val tabSelectionListener = PageTitle.SelectionListener(
        { index ->
            viewModel.selectPage(index)
            selectTabIconColor(index, R.color.tab_item_underline_selected)
        },
        { index ->
            selectTabIconColor(index, R.color.text_02)
        }
    )

    private val adBannerClickListener = object : ItemBindingDefaults<Any> {
        override fun onItemClick(item: Any) {
            val banner = (item as AdBanner)
            // Only the match top banner is counted in analytics, but any banner with a link opens
            // it.
            if (banner.identifier == "match_top_banner") {
                AnalyticsHub.track(AdEvents.clickedOnPitchInfoAdsBannerMatches)
            }
            // Nothing opens if the banner has no link or the fragment is detached.
            banner.link?.let { link -> context?.let { LocaleUtils.openLink(it, link) } }
        }
    }

    private val commentClickListener: (Any?) -> Unit = { item ->
        if (item is Comment) {
            viewModel.onCommentSelected(item)
        }
    }

    private val commentsAdapter by lazy {
        CommentsAdapterBuilder().apply {
            lifecycleOwner = viewLifecycleOwner
            variableId = 84
        }.build()
    }

    private val pollsAdapter by lazy {
        PollsAdapterBuilder().apply {
            setHandler(PollsHandler)
            lifecycleOwner = viewLifecycleOwner
            variableId = 84
        }.build()
    }

    private val eventsAdapter by lazy {
        EventsAdapterBuilder().apply {
            setHandler(EventsHandler)
            lifecycleOwner = viewLifecycleOwner
            variableId = 84
        }.build()
    }

    private val matchCardAdapter by lazy {
        MatchCardAdapterBuilder().apply {
            lifecycleOwner = viewLifecycleOwner
            variableId = 84
        }.build()
    }

    /**
     * One list for all pages: comments, polls, events and match card adapters in that order, fed
     * by showPage's submitList.
     */
    private val concatAdapter by lazy {
        val builder = MergedAdapterBuilder()
        builder.add(commentsAdapter)
        builder.add(pollsAdapter)
        builder.add(eventsAdapter)
        builder.add(matchCardAdapter)
        builder.lifecycleOwner = viewLifecycleOwner
        MergedAdapter(builder)
    }

    private var bottomSheetDialog: BottomSheetDialog? = null

    /**
     * Makes sure forzaData is observed at most once per view, however often onResume calls
     * loadMatchData.
     */
    private var forzaObserved = false

    /**
     * Titles of the tabs now shown, compared against new items so unchanged titles don't rebuild
     * the tabs.
     */
    private var shownTabTitles: List<Any?> = emptyList()

    override val showBottomNav: Boolean?
        get() = null

    // The binding gets the screen as its comment input's handler
    override val instanceVariableId = 61

    /**
     * Both CommentHandler values are read from the view model as they are.
     */
    override val isGone: LiveData<Boolean>
        get() = viewModel.isGone

    override val isCurrentlySending: LiveData<Boolean>
        get() = viewModel.isCurrentlySending

    fun loadMatchData() {
        // Nav args use -1 for "none", so a fixtureId or group of -1 goes to the view model as
        // null.
        viewModel.loadMatchData(
            matchId = navArgs.matchId,
            fixtureId = navArgs.fixtureId.takeIf { it != -1L },
            apiVariant = navArgs.apiVariant,
            group = navArgs.group.takeIf { it != -1L }
        )
        // Observes only if Forza is enabled and its factory supports this match's apiVariant; each
        // emission is destructured into the match id and SDK to load Forza events.
        if (!forzaObserved && AnalyticsHelper.instance.forzaEnabled() && AnalyticsHelper.instance.getFactory().supports(navArgs.apiVariant)) {
            forzaObserved = true
            LiveDataUtils.observe(viewModel.forzaData, this) { (matchId, _, forzaSdk) ->
                viewModel.loadForzaEvents(matchId, forzaSdk)
            }
        }
    }

    /**
     * Returns null when there is no main activity.
     */
    override fun onOpenOnboarding(): Unit? = mainActivity?.openOnboarding()

    override fun onBindingCreated(binding: MatchBinding, savedInstanceState: Bundle?) {
        // Drives onOffsetChanged; removed again in onDestroyView.
        binding.appBarLayout.addOnOffsetChangedListener(this)
        val toolbar = binding.toolbar
        toolbar.setOnMenuItemClickListener { item -> onOptionsItemSelected(item) }
        // Expects the toolbar menu to have at least one item; its first item's check mark follows
        // the watchlist state.
        LiveDataUtils.observe(viewModel.isInWatchlist, this) { inWatchlist ->
            toolbar.menu.getItem(0).isChecked = inWatchlist
        }
        LiveDataUtils.observe(viewModel.match, this) { showPage() }
        LiveDataUtils.observe(viewModel.title, this) { title -> binding.toolbar.title = title }
        viewModel.observeCommentEvents { view?.clearFocus() }
        // Collapses the app bar while the keyboard is up and expands it once the keyboard is gone.
        LiveDataUtils.observe(viewModel.keyboardVisible, this) { visible -> binding.appBarLayout.setExpanded(!visible) }
        // distinctUntilChanged keeps an equal page list from rebuilding the tabs.
        LiveDataUtils.observe(viewModel.pages.distinctUntilChanged(), this) { pages -> tabItems.value = pages.map { it.title } }
        LiveDataUtils.observe(viewModel.tabSelection, this) { position -> binding.tabLayout.getTabAt(position)?.select() }
        // Both matchLoading and commentsLoading set this visibility, so the most recent emission
        // of either decides it.
        LiveDataUtils.observe(viewModel.matchLoading, this) { loading -> binding.scoreboard.container.isVisible = !loading }
        // Every emitted error starts another load of the match.
        LiveDataUtils.observe(viewModel.error, this) { loadMatchData() }
        // A match that could not be loaded shows its error
        LiveDataUtils.observe(viewModel.loadError, this) { error -> context?.let { LocaleUtils.showToast(1, it, LocaleUtils.errorMessage(it, error)) } }
        // Line-up and S11 load once per view, unlike the match data, which reloads on each
        // onResume.
        viewModel.loadLineup(matchId = navArgs.matchId, apiVariant = navArgs.apiVariant)
        viewModel.loadS11IfAuthenticated(matchId = navArgs.matchId)
        // The listener is detached while tabs are removed and re-added, so the selections
        // TabLayout fires during the rebuild don't reach viewModel.selectPage.
        LiveDataUtils.observe(tabItems, this) { items ->
            binding.tabLayout.removeOnTabSelectedListener(tabSelectionListener)
            // A tab a page, made anew when the pages change
            if (binding.tabLayout.tabCount != items.size || items.map { it.title } != shownTabTitles) {
                shownTabTitles = items.map { it.title }
                binding.tabLayout.removeAllTabs()
                items.forEach { binding.tabLayout.addTab(binding.tabLayout.newTab().setText(it.title)) }
            }
            binding.tabLayout.addOnTabSelectedListener(tabSelectionListener)
            if (items.isNotEmpty()) selectTabIconColor(binding.tabLayout.selectedTabPosition, R.color.tab_item_underline_selected)
        }
        // A new team rebuilds the options menu.
        LiveDataUtils.observe(viewModel.team, this) { requireActivity().invalidateOptionsMenu() }
        LiveDataUtils.observe(viewModel.commentsLoading, this) { loading -> binding.scoreboard.container.isVisible = !loading }
        // The lists under the tabs: the banners, the selected page's items and the line-ups
        binding.matchList.adapter = concatAdapter
        LiveDataUtils.observe(viewModel.banners, this) { banners -> banners.setObservableItems(topAdapter, binding.bannerList, 0) }
        // The single line-up is wrapped in a one-item list for the adapter.
        LiveDataUtils.observe(viewModel.lineup, this) { lineup -> listOf(lineup).setObservableItems(lineupAdapter, binding.lineupList, 0) }
        LiveDataUtils.observe(viewModel.halfTimes, this) { showPage() }
        // Besides moving the tab (observer above), a new selection swaps the list's contents.
        LiveDataUtils.observe(viewModel.tabSelection, this) { showPage() }
    }

    /** The selected page in the list: the match card with its events, or the match's latest comments; the line-ups show on theirs. */
    private fun showPage() {
        // No selection yet counts as page 0. Example: page 0 with a match and two half-times
        // submits three items; page 1 submits nothing and shows the line-up list; page 2 submits
        // the match's latest comments, or nothing if there is no match.
        val page = viewModel.tabSelection.value ?: 0
        val match = viewModel.match.value
        binding.lineupList.isVisible = page == 1
        concatAdapter.submitList(when (page) {
            0 -> listOfNotNull<Any>(match) + viewModel.halfTimes.value.orEmpty()
            2 -> match?.latestComments?.value.orEmpty()
            else -> emptyList()
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The same Forza check as loadMatchData; Forza is set up with the application's
        // TelephonyManager before any view exists.
        if (AnalyticsHelper.instance.forzaEnabled() && AnalyticsHelper.instance.getFactory().supports(navArgs.apiVariant)) {
            mainActivity?.application?.let { application ->
                val telephonyManager = application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                viewModel.initForza(telephonyManager)
            }
        }
        // Only on the first creation, not after recreation, and only when a positionDelta was
        // passed (not -1), the confirmation dialog opens with that delta.
        if (savedInstanceState == null && navArgs.positionDelta != -1L) {
            val positionDelta = navArgs.positionDelta
            findNavController().navigate(
                R.id.action_match_to_s11_lineup_confirmed_dialog,
                Bundle().apply { putLong("positionDelta", positionDelta) },
                null,
                null
            )
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onDestroyView() {
        binding.appBarLayout.removeOnOffsetChangedListener(this)
        // Clears the card events in the shared view model so a later view doesn't get the last
        // value.
        viewModel.cardEvents.postValue(null)
        // The Forza observer goes with the view; the next view's loadMatchData observes again
        forzaObserved = false
        super.onDestroyView()
    }

    /**
     * Example: app bar 600 high, toolbar 100, other children 100, so the distance is 500 - 100 =
     * 400; an offset of -200 gives percent 0.5, scale 0.75, alpha 0.5 and half the shift.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val maxDistance = appBarLayout.height - binding.toolbar.height
        // Heights of all app bar children except the first one
        val tabBarHeight = appBarLayout.children.mapIndexed { index, child -> if (index == ZERO) ZERO else child.height }.sum()
        val percent = abs(verticalOffset).toFloat() / (maxDistance - tabBarHeight)
        val scale = floatEvaluator.evaluate(percent, 1f, 0.5)
        val correctedAlpha = floatEvaluator.evaluate(percent, 1f, 0f)
        // Moves toward a quarter of the header's spare height; e.g. (300 + 100 - 40 - 60) / 4 = 75
        // px at full collapse, using integer division.
        val translationY = floatEvaluator.evaluate(percent, 0f, (binding.headerLayout.height + binding.matchDetails.height - binding.headerSpacer.height - binding.matchStatus.height) / 4)
        binding.run {
            headerBackground.alpha = correctedAlpha
            headerStart.alpha = correctedAlpha
            headerEnd.alpha = correctedAlpha
            matchStatus.alpha = correctedAlpha
            matchInfo.alpha = correctedAlpha
            scoreboard.container.alpha = correctedAlpha
            matchDetails.alpha = correctedAlpha
            scoreLayout.run {
                // Scaling about the centre keeps the score centred as it shrinks.
                pivotX = width / 2f
                pivotY = height / 2f
                this.scaleX = scale
                this.scaleY = scale
                this.translationY = translationY
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so banners and match data refresh each time the screen comes back.
        viewModel.loadAdBanners()
        loadMatchData()
    }

    override fun onWriteComment(comment: String) {
        viewModel.writeComment(comment)
    }

    private fun selectTabIconColor(position: Int, colorRes: Int) {
        // Does nothing if the tab, its custom view or its icon is missing.
        binding.tabLayout.getTabAt(position)?.customView
            ?.findViewById<AppCompatImageView>(R.id.match_tab_icon)
            ?.let { icon ->
                ImageViewCompat.setImageTintList(icon, ColorStateList.valueOf(ContextCompat.getColor(icon.context, colorRes)))
            }
    }

    // The toolbar hands its menu's clicks here: the check-in places and the mute choices open in the bottom sheet.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // No context means no dialog can be built, so the click is reported as not handled.
        val context = context ?: return false
        when (item.itemId) {
            R.id.checkin -> {
                val sheet = DialogCheckinOptionsBinding.inflate(layoutInflater)
                // Picking a place checks in and closes the sheet; each open builds a new sheet
                // that replaces the last dialog reference.
                CheckinPlace.ITEMS.toList().setObservableItems(CheckinPlace.getBinding(this) { place ->
                    viewModel.checkin(place)
                    bottomSheetDialog?.dismiss()
                }, sheet.checkinOptions, 0)
                bottomSheetDialog = BottomSheetDialog(context).apply { setContentView(sheet.root) }
            }
            R.id.mute -> {
                val options = listOf(getString(R.string.mute), getString(R.string.unmute))
                bottomSheetDialog = BottomSheetDialog(context).apply {
                    setContentView(ListView(context).apply {
                        adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, options)
                        // The chosen row's text is passed on, and applyMuteOption matches it
                        // against the strings.
                        setOnItemClickListener { _, _, position, _ -> applyMuteOption(options[position]) }
                    })
                }
            }
            else -> return super.onOptionsItemSelected(item)
        }
        // Reached only by the check-in and mute branches; other items return from super first.
        bottomSheetDialog?.show()
        return true
    }

    private fun applyMuteOption(selection: String) {
        // Both mute and unmute always send the H4 option's minutes.
        val option = MuteNotificationOptions.H4
        // Any text other than the mute string, i.e. the unmute row, means unmute.
        val mute = selection == getString(R.string.mute)
        viewModel.muteNotifications(mute, option.minutes)
        bottomSheetDialog?.dismiss()
    }

    companion object {
        /**
         * Index of the app bar's collapsing child in onOffsetChanged.
         */
        const val ZERO = 0
    }
}
