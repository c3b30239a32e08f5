/*
 * Shows the user's profile as a scrolling list of sections under a collapsing app bar, backed by
 * view models shared with the host activity. onCreate starts the profile loads and postpones the
 * enter transition. onBindingCreated wires the binding, builds one child adapter per entry of
 * sectionOrder, resumes the transition and attaches observers. refreshSections chooses the free or
 * premium section list from configuration, drops each section whose isHidden returns true, and
 * publishes the result in sectionsLiveData. onResume and onShown start ad, collect-id and
 * match-card loads that report back to the view model; the lazy adapters and click callbacks reach
 * the layout through setProfileFragment, and a nested gesture listener turns taps and flings on
 * the scroll view into analytics events.
 */
package se.velrivik.pitch.ui.fragment.profile

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.navigation.fragment.findNavController
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import ads.AdRequest
import bannerevents.ProfileBannerClickEvent
import be.cymevel.appsupporter.R
import se.velrivik.pitch.itembinding.ConcatAdapter
import se.velrivik.pitch.itembinding.ConcatAdapterBuilder
import se.velrivik.pitch.itembinding.ItemBindingDefaults
import callbacks.ItemClickCallback
import se.velrivik.pitch.itembinding.SelectionCallbackWrapper
import cashlessviewmodel.CashlessCardsViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import config.ProfileSectionKey
import se.velrivik.pitch.databinding.FragmentProfileNewBinding
import dialogs.UnmuteClickListener
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.io.Serializable
import java.util.Timer
import java.util.TimerTask
import kotlin.math.abs
import w70.LoginProviderViewModel
import profilebindings.AppBarOffsetListener
import profilebindings.BannerBindingBuilder
import profilebindings.CashlessCardsBindingBuilder
import profilebindings.CashlessHeaderBindingBuilder
import profilebindings.CollectIdBindingBuilder
import profilebindings.InventoryUpdatesObserver
import profilebindings.MuteOptionClickListener
import profilebindings.NotificationsEnabledObserver
import profilebindings.PointsObserver
import profilebindings.ProfileSectionsObserver
import profilebindings.ProfileUpdatesObserver
import profilebindings.RetryAction
import profilebindings.SectionBindingBuilder
import profilebindings.SectionContentsComparator
import profilebindings.SectionDiff
import profilebindings.SectionDiffCallback
import profilebindings.SectionItemsComparator
import profilebindings.TicketBindingBuilder
import profilebindings.UserObserver
import profilebindings.UserSectionsObserver
import profilebindings.VoucherBindingBuilder
import profilebindings.WardrobeBindingBuilder
import profileevents.InteractionEvent
import profileevents.MuteDialogEvent
import profileviewmodel.AdBannersResponseHandler
import profileviewmodel.AdBannersUpdateHandler
import profileviewmodel.CollectIdItemsHandler
import profileviewmodel.ForzaGamAdHandler
import profileviewmodel.MatchCardEventsHandler
import y70.VoucherViewModel
import repository.InventoryMapping
import repository.MatchCardEventsConversion
import repository.MatchCardEventsMapping
import repository.MatchCardEventsTransform
import repository.ProductsMapping
import se.velrivik.pitch.analytics.AnalyticsView
import se.velrivik.pitch.analytics.taxonomy.subscription.SubscriptionSourceView
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.MuteNotificationOptions
import se.velrivik.pitch.model.entities.TooltipData
import se.velrivik.pitch.model.entities.branch.ReferralUser
import se.velrivik.pitch.model.entities.cashless.CashlessCard
import se.velrivik.pitch.model.entities.firebase.FirebaseEvents
import se.velrivik.pitch.model.entities.response.AdBanner
import se.velrivik.pitch.model.entities.response.UserStatus
import se.velrivik.pitch.model.entities.subscriptionBenefits.SubscriptionPagerItem
import se.velrivik.pitch.ui.activity.MainActivity
import se.velrivik.pitch.ui.activity.mainActivity
import se.velrivik.pitch.ui.activity.showMessage
import se.velrivik.pitch.ui.activity.showRegistration
import se.velrivik.pitch.ui.fragment.cashless.CashlessCardEntryDialogFragment
import se.velrivik.pitch.utils.ActionUtils
import se.velrivik.pitch.utils.AppComponent
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.DismissListeners
import se.velrivik.pitch.utils.LiveDataUtils
import se.velrivik.pitch.utils.NotificationUtils
import se.velrivik.pitch.utils.observeSubject
import se.velrivik.pitch.utils.openLink
import settings.AppSettings
import se.velrivik.pitch.share.ShareLauncher
import subscriptions.ViewModelSubscription
import tickets.TicketsViewModel
import se.velrivik.pitch.analytics.AnalyticsHub

/**
 * The binding is created from the profile layout and cast to FragmentProfileNewBinding wherever
 * its generated members are needed.
 */
class ProfileFragment : BaseBindingFragment<ViewDataBinding>(R.layout.fragment_profile_new) {
    override val analyticsView: AnalyticsView get() {
        return AnalyticsView.Profile
    }

    /**
     * Kept as a Lazy so getProfileViewModel can read it; activityViewModels scopes the instance to
     * the host activity, so other fragments of that activity share this view model and whatever it
     * has loaded.
     */
    private val profileViewModelLazy = activityViewModels<VoucherViewModel>()
    private val cashlessViewModel: LoginProviderViewModel by activityViewModels()
    private val subscriptionViewModel: ViewModelSubscription by activityViewModels()
    val ticketViewModel: TicketsViewModel by activityViewModels()
    val cashlessCardViewModel: CashlessCardsViewModel by activityViewModels()

    init {
        BehaviorSubject.create<Any>().observeSubject()
    }

    private lateinit var appSettings: AppSettings
    private val disposables = CompositeDisposable()

    /**
     * Selects both the colour returned by statusBarColor and the style applied by
     * updateSystemBars: true gives the default look, false the collapsed one.
     */
    private var statusBarDefault = true

    override val statusBarColor: Int? get() {
        return if (statusBarDefault) R.color.profile_status_bar_default else R.color.profile_status_bar_collapsed
    }

    /**
     * Built on first read and then kept for the fragment's life. It reads viewLifecycleOwner, so
     * the first read must happen while the fragment has a view or the owner lookup throws; the
     * same holds for every adapter lazy below.
     */
    val bannerAdapterLazy = lazy {
        val builder = BannerBindingBuilder()
        builder.lifecycleOwner = viewLifecycleOwner
        builder.putExtra(249, true)
        builder.variableId = 84
        builder.build()
    }

    /**
     * Runs once the view's binding exists. Its order matters: the adapter is set and pending
     * bindings are executed before the enter transition postponed in onCreate is started, so the
     * transition plays over bound content.
     */
    override fun onBindingCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        binding as FragmentProfileNewBinding

        binding.setProfileFragment(this)

        binding.setError(SelectionCallbackWrapper(RetryAction(this)))

        val sectionsBuilder = ConcatAdapterBuilder().apply {
            // One child adapter per entry of sectionOrder, in that order, each inflating its
            // section's own layoutId and tied to it by SectionItemMatcher; the combined adapter
            // diffs updates with the item and contents comparators built from SectionDiff.
            for (section in sectionOrder) {
                val sectionBuilder = SectionBindingBuilder(section.layoutId)
                sectionBuilder.itemProvider = SectionItemMatcher(section)
                sectionBuilder.variableId = 84
                sectionBuilder.putExtra(61, this@ProfileFragment)
                sectionBuilder.lifecycleOwner = viewLifecycleOwner
                add(sectionBuilder.build())
            }
            lifecycleOwner = viewLifecycleOwner
            diffCallback = SectionDiffCallback(SectionItemsComparator(SectionDiff), SectionContentsComparator(SectionDiff))
        }

        binding.setSectionsAdapter(ConcatAdapter(sectionsBuilder))

        // Before the bindings run, the list is scrolled to its top and the app bar is expanded
        // without animation, so each new view starts in the expanded header state.
        binding.appBar.addOnOffsetChangedListener(AppBarOffsetListener(this))

        (this.binding as FragmentProfileNewBinding).sectionList.scrollTo(0, 0)
        (this.binding as FragmentProfileNewBinding).appBar.setExpanded(true, false)

        binding.executePendingBindings()

        startPostponedEnterTransition()

        // appSettings is lateinit and assigned only here, so reading it before the binding has
        // been created throws.
        appSettings = AppSettings.getInstance(requireContext())

        // userLiveData and profileUpdates each get two separate observers, here and further down;
        // the lifecycle owner passed is the fragment itself, not viewLifecycleOwner.
        val userLiveData = CurrentUser.userLiveData
        LiveDataUtils.observe(userLiveData, this, UserObserver(this))

        val viewModel = getProfileViewModel()
        LiveDataUtils.observe(viewModel.notificationsEnabled, this, NotificationsEnabledObserver(this))
        LiveDataUtils.observe(getProfileViewModel().profileUpdates, this, ProfileUpdatesObserver(this))

        // Wardrobe data is requested only when the wardrobe flag is on; WardrobeSection hides
        // itself under the same flag.
        if (AppComponent.instance.featureFlags().wardrobeEnabled) {
            getProfileViewModel().loadWardrobe(null)
        }

        // Every touch on the scroll view goes to the gesture detector created in onCreate; the
        // listener returns the detector's result, or true when no detector exists.
        binding.profileScrollView.setOnTouchListener { _, event ->
            gestureDetector?.onTouchEvent(event) ?: true
        }

        LiveDataUtils.observe(getProfileViewModel().inventoryUpdates, this, InventoryUpdatesObserver(this))
        LiveDataUtils.observe(getProfileViewModel().profileUpdates, this, ProfileSectionsObserver(this))
        LiveDataUtils.observe(userLiveData, this, UserSectionsObserver(this))
        LiveDataUtils.observe(getProfileViewModel().hasPoints, this, PointsObserver(this))
    }

    /**
     * Assigned in onCreate, which runs before onBindingCreated, so the touch listener normally
     * finds it set.
     */
    private var gestureDetector: GestureDetector? = null

    /**
     * Runs before any view exists: starts the profile, subscription and refresh loads on the
     * shared view model and postpones the enter transition until onBindingCreated releases it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        gestureDetector = GestureDetector(requireContext(), BannerTapDetector())

        getProfileViewModel().loadProfile()

        // On a restart event, closes every activity of this task affinity and launches
        // MainActivity; NEW_TASK together with CLEAR_TASK makes it the only activity in its task.
        LiveDataUtils.observe(getProfileViewModel().restartEvent, this) { _ ->
            activity?.finishAffinity()
            val context = requireContext()
            startActivity(
                Intent(context, MainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        }

        postponeEnterTransition()

        // Subscription data is loaded only under the subscription flag, the same flag that
        // SubscriptionSection and SubscriptionShelfSection use to hide themselves.
        if (AppComponent.instance.featureFlags().subscriptionEnabled) {
            subscriptionViewModel.load()
        }

        getProfileViewModel().refresh()
    }

    /**
     * Disposes the subscriptions owned by the fragment before the view is torn down; the ad,
     * collect-id and match-card loads are registered on the view model through addDisposable
     * instead.
     */
    override fun onDestroyView() {
        disposables.dispose()
        super.onDestroyView()
    }

    override fun resetSystemBars(): Boolean {
        AppComponent.instance.statusBar().restore()
        return false
    }

    /**
     * Applies showDefault when statusBarDefault is true and showCollapsed otherwise, then reports
     * true.
     */
    override fun updateSystemBars(): Boolean {
        when (statusBarDefault) {
            true -> {
                AppComponent.instance.statusBar().showDefault()
            }
            else -> {
                AppComponent.instance.statusBar().showCollapsed()
            }
        }
        return true
    }

    /**
     * Reloads the "profile_banner" banners on every resume. Errors reach AdBannersResponseHandler
     * through doOnError, a success reaches AdBannersUpdateHandler through doOnSuccess, and the
     * subscription is handed to the view model under a fixed key.
     */
    override fun onResume() {
        super.onResume()
        val viewModel = getProfileViewModel()
        val banners = viewModel.adBannerRepository().getBanners("profile_banner")
        val withResponseHandler = banners.doOnError(AdBannersResponseHandler(viewModel))
        val updateHandler = AdBannersUpdateHandler(viewModel)
        viewModel.addDisposable("load_profile_ad_banners", withResponseHandler.doOnSuccess(updateHandler).subscribe())
    }

    /**
     * Each of the three loads below runs only when its own feature flag is on and registers its
     * subscription on the view model under its own key.
     */
    override fun onShown() {
        super.onShown()

        val appComponent = AppComponent.instance
        if (appComponent.featureFlags().forzaGamEnabled) {
            val viewModel = getProfileViewModel()
            if (appComponent.featureFlags().forzaGamEnabled) {
                viewModel.gamAdRepository().load(AdRequest.ForzaGam(), ForzaGamAdHandler(viewModel))
            }
        }

        if (appComponent.featureFlags().collectIdEnabled) {
            val viewModel = getProfileViewModel()
            // Clears earlier collect-id items before reloading, so items from a previous showing
            // do not remain alongside the new results.
            viewModel.collectIdItems.clear()
            val inventory = viewModel.collectIdRepository().api.getInventory()
            val mappedInventory = inventory.map(InventoryMapping)
            val products = viewModel.collectIdRepository().api.getProducts()
            val mappedProducts = products.map(ProductsMapping)
            // concatArray subscribes to the mapped inventory first and to the products only after
            // the inventory completes, so CollectIdItemsHandler receives the inventory result
            // before the products result; an error in the inventory stops the sequence before
            // products are requested.
            viewModel.addDisposable(
                "get_collect_id_inventory_and_products",
                Single.concatArray(mappedInventory, mappedProducts).subscribeBy(onNext = CollectIdItemsHandler(viewModel))
            )
        }

        if (appComponent.featureFlags().vouchersEnabled) {
            val viewModel = getProfileViewModel()
            // subscribeOn(Schedulers.io()) moves the events request and every map of this chain
            // onto an io thread, wherever it sits in the chain. No observeOn follows, so
            // MatchCardEventsHandler runs on the thread that emits the result.
            val events = viewModel.matchCardRepository().api.getEvents()
            val mappedEvents = events.map(MatchCardEventsMapping)
            val scheduledEvents = mappedEvents.map(MatchCardEventsTransform).subscribeOn(Schedulers.io())
            val convertedEvents = scheduledEvents.map(MatchCardEventsConversion)
            val eventsHandler = MatchCardEventsHandler(viewModel)
            viewModel.addDisposable(
                "get_match_card_events",
                convertedEvents.doOnSuccess(eventsHandler).subscribeBy()
            )
        }
    }

    /**
     * Wraps the banner adapter in a ConcatAdapter, so the first read of pointsAdapterLazy also
     * builds bannerAdapterLazy.
     */
    val pointsAdapterLazy = lazy {
        ConcatAdapter(ConcatAdapterBuilder().apply {
            add(bannerAdapterLazy.value)
            lifecycleOwner = viewLifecycleOwner
        })
    }

    /**
     * Clicks on the addToWardropbe view go to WardrobeAddAction, while item clicks go to
     * WardrobeItemClickAction through the callback extra.
     */
    val wardrobeAdapterLazy = lazy {
        val builder = WardrobeBindingBuilder()
        builder.lifecycleOwner = viewLifecycleOwner
        builder.variableId = 84
        builder.clickListeners.put(R.id.addToWardropbe, WardrobeAddAction(this))
        builder.putExtra(145, ItemClickCallback(WardrobeItemClickAction(this)))
        builder.build()
    }

    val collectIdAdapterLazy = lazy {
        val builder = CollectIdBindingBuilder()
        builder.lifecycleOwner = viewLifecycleOwner
        builder.variableId = 84
        builder.putExtra(258, CollectIdClickAction(this))
        builder.build()
    }

    val voucherAdapterLazy = lazy {
        val builder = VoucherBindingBuilder()
        builder.lifecycleOwner = viewLifecycleOwner
        builder.variableId = 84
        builder.clickListeners.put(R.id.voucher_click, VoucherClickAction(this))
        builder.setOnItemClickListener(-1, VoucherItemClickAction(this))
        builder.build()
    }

    /**
     * Unregistered users only get a message. Registered users navigate to go-premium with
     * SubscriptionSourceView.PROFILE under "premiumPath": the runtime check uses putParcelable
     * when the type implements Parcelable, otherwise putSerializable when it implements
     * Serializable; if it implements neither, the bundle goes out without the key.
     */
    val onGoPremiumClick =
        SelectionCallbackWrapper<Any?> {
            if (!CurrentUser.isRegistered()) {
                mainActivity?.showMessage(getString(R.string.guest_user_finish_registration))
            } else {
                val navController = findNavController()
                val premiumPath = SubscriptionSourceView.PROFILE
                val bundle = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SubscriptionSourceView::class.java)) {
                    bundle.putParcelable("premiumPath", premiumPath as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SubscriptionSourceView::class.java)) {
                    bundle.putSerializable("premiumPath", premiumPath as Serializable)
                }
                navController.navigate(R.id.action_global_goPremium, bundle, null, null)
            }
        }

    val cashlessHeaderAdapterLazy = lazy {
        val builder = CashlessHeaderBindingBuilder()
        builder.lifecycleOwner = viewLifecycleOwner
        builder.variableId = 84
        builder.putExtra(145, ItemClickCallback(CashlessHeaderClickAction(this)))
        builder.build()
    }

    val cashlessCardsAdapterLazy = lazy {
        val builder = CashlessCardsBindingBuilder()
        builder.lifecycleOwner = viewLifecycleOwner
        builder.variableId = 84
        builder.putExtra(145, ItemClickCallback(CashlessCardClickAction(this)))
        builder.build()
    }

    /**
     * Adds the header adapter before the cards adapter, so in this section the header comes before
     * the card rows.
     */
    val cashlessAdapterLazy = lazy {
        ConcatAdapter(ConcatAdapterBuilder().apply {
            add(cashlessHeaderAdapterLazy.value)
            add(cashlessCardsAdapterLazy.value)
            lifecycleOwner = viewLifecycleOwner
        })
    }

    /**
     * Clicks on ticket_click views are handled by TicketClickAction.
     */
    val ticketAdapterLazy = lazy {
        val builder = TicketBindingBuilder()
        builder.lifecycleOwner = viewLifecycleOwner
        builder.variableId = 84
        builder.clickListeners.put(R.id.ticket_click, TicketClickAction(this))
        builder.build()
    }

    /**
     * Wraps the ticket adapter in a ConcatAdapter, so the first read also builds
     * ticketAdapterLazy.
     */
    val ticketSectionAdapterLazy = lazy {
        ConcatAdapter(ConcatAdapterBuilder().apply {
            add(ticketAdapterLazy.value)
            lifecycleOwner = viewLifecycleOwner
        })
    }

    /**
     * Each clicked item must be an AdBanner or the cast throws. Only banners with the identifier
     * "profile_banner" are tracked, but any banner with a non-null link is opened; nothing opens
     * while the fragment has no context.
     */
    val onBannerClick = object : ItemBindingDefaults<Any> {
        override fun onItemClick(item: Any) {
            (item as AdBanner).let { adBanner ->
                if (adBanner.identifier == "profile_banner")
                    ProfileBannerClickEvent.track(AnalyticsHub.context)
                adBanner.link?.let {
                    context?.openLink(it)
                }
            }
        }
    }

    /**
     * Exists only for analytics: it counts taps and detects horizontal flings, and it does not
     * consume single taps, because super.onSingleTapUp returns false.
     */
    private class BannerTapDetector() : GestureDetector.SimpleOnGestureListener() {

        /**
         * Number of taps since the first tap of the current one-second window; it is read and
         * reset on the timer's thread, so every access holds this listener's lock.
         */
        private var tapCount = 0
        private var tapTimer: Timer? = null

        /**
         * The detector's result on a down event is what the scroll view's touch listener returns,
         * so true keeps the rest of the gesture's events flowing to the listener.
         */
        override fun onDown(event: MotionEvent): Boolean {
            return true
        }

        /**
         * A fling counts as a swipe when horizontal movement exceeds vertical movement and both
         * the horizontal distance and the horizontal speed exceed 100. For example, dx 150, dy 40
         * and vx 300 track SWIPE, while dx 150 with dy 200 returns false; a null start event
         * tracks nothing.
         */
        override fun onFling(event1: MotionEvent?, event2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            if (event1 == null) return false
            return try {
                val diffY = event2.y - event1.y
                val diffX = event2.x - event1.x
                if (abs(diffX) > abs(diffY)) {
                    if (abs(diffX) > 100 && abs(velocityX) > 100) {
                        InteractionEvent(InteractionEvent.Type.SWIPE).track(AnalyticsHub.context)
                        return true
                    }
                }
                false
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }

        /**
         * The first tap creates a one-second timer, and later taps within that second only raise
         * tapCount. When the timer fires, it tracks RAGE_TAP if more than one tap was counted and
         * TAP otherwise, then resets the count and the timer; for example, three taps 0.2 s apart
         * give one RAGE_TAP.
         */
        override fun onSingleTapUp(event: MotionEvent): Boolean {
            synchronized(this) {
            tapCount++
            if (tapTimer == null) {
                tapTimer = Timer()
                tapTimer?.schedule(object : TimerTask() {
                    override fun run() {
                        // Inside the TimerTask, this is the task, so the outer listener is named
                        // explicitly to share the lock that onSingleTapUp uses.
                        synchronized(this@BannerTapDetector) {
                        InteractionEvent(
                            if (tapCount > 1)
                                InteractionEvent.Type.RAGE_TAP
                            else
                                InteractionEvent.Type.TAP
                        ).track(AnalyticsHub.context)
                        tapCount = 0
                        // Cancelling the Timer ends its background thread once this task finishes;
                        // the next first tap creates a new Timer.
                        tapTimer?.cancel()
                        tapTimer = null
                        }
                    }
                }, 1000)
            }
            }
            return super.onSingleTapUp(event)
        }
    }

    /**
     * getString needs the fragment attached, so the first read must happen while it is attached;
     * after that the TooltipData is cached with TooltipShownAction as its display callback.
     */
    val profileTooltipLazy =
        lazy {
            val hint = getString(R.string.loyalty_card_reveal_hint)
            TooltipData(text = hint, onDisplay = TooltipShownAction(this))
        }

    val subscriptionShelfAdapterLazy = lazy {
        SubscriptionPagerItem.getProfileBinding(
            viewLifecycleOwner,
            ItemClickCallback<SubscriptionPagerItem>(SubscriptionItemClickAction(this))
        )
    }

    /**
     * Returns the fixed ITEMS_WITH_GIFS list unchanged.
     */
    val sectionItemsLazy = lazy {
        SubscriptionPagerItem.ITEMS_WITH_GIFS
    }

    /**
     * When notifications are off at system level, opens the notification settings from the
     * application context, which needs FLAG_ACTIVITY_NEW_TASK because it is not an activity;
     * otherwise it only unmutes through setNotificationsMuted(false).
     */
    val onMuteClick = SelectionCallbackWrapper<Any?> {
        val viewModel = getProfileViewModel()
        if (!viewModel.notificationChecker.areNotificationsEnabled()) {
            val context = viewModel.getAppContext()
            val intent = NotificationUtils.settingsIntent(context)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } else {
            viewModel.setNotificationsMuted(false)
        }
    }

    /**
     * Does nothing when there is no current user; otherwise it shares a referral built from the
     * user's id and the invite description, tagged with the INVITE_SHARED event name.
     */
    val onInviteClick = SelectionCallbackWrapper<Any?> {
        CurrentUser.getCurrentUser()?.let { user ->
            ShareLauncher.share(
                requireActivity(),
                ReferralUser(user.id, description = resources.getString(R.string.invite_friends_link_description)),
                FirebaseEvents.SharedEventNames.INVITE_SHARED
            )
        }
    }

    val onShopClick = SelectionCallbackWrapper<Any?> {
        findNavController().navigate(R.id.action_global_to_shop)
    }

    val onCardEntryClick = SelectionCallbackWrapper<Any?> {
        ActionUtils.perform(CardEntryAction(this))
    }

    val onSubscriptionShelfClick = SelectionCallbackWrapper<Any?> {
        findNavController().navigate(R.id.action_global_to_subscriptionShelfBottomSheet)
    }

    val onGiftsClick = SelectionCallbackWrapper<Any?> {
        findNavController().navigate(R.id.action_profile_to_purchasedGiftsList)
    }

    val onNfcScanClick = SelectionCallbackWrapper<Any?> {
        findNavController().navigate(R.id.action_profile_to_nfc_scan_fragment)
    }

    /**
     * Responds only for unregistered users, by showing registration; for registered users this
     * click does nothing here.
     */
    val onNotificationsClick = SelectionCallbackWrapper<Any?> {
        if (!CurrentUser.isRegistered()) {
            mainActivity?.showRegistration()
        }
    }

    companion object {
        /**
         * Master order of all sections. The sections adapter is built in this order, and
         * findSectionByName searches only this list, so a section missing here can never be shown.
         * It must stay declared above freeSections and premiumSections, because their initializers
         * call findSectionByName while the companion initializes in declaration order.
         */
        val sectionOrder: List<ProfileSection> = listOf(
            ProfileSection.PointsSection,
            ProfileSection.SubscriptionShelfSection,
            ProfileSection.CollectIdSection,
            ProfileSection.SubscriptionSection,
            ProfileSection.BannerSection,
            ProfileSection.GamBannerSection,
            ProfileSection.ForzaGamBannerSection,
            ProfileSection.VouchersSection,
            ProfileSection.TicketsSection,
            ProfileSection.NotificationsSection,
            ProfileSection.WardrobeSection,
            ProfileSection.InviteFriendSection,
            ProfileSection.CashlessStandardSection,
        )

        // Configured sections without the hidden ones, for users without premium access.
        val freeSections: ArrayList<ProfileSection> = AppComponent.instance.profileSections().freeSections
            .filter { !AppComponent.instance.profileSections().hiddenSections.contains(it) }
            .mapNotNullTo(ArrayList()) { findSectionByName(it) }

        // Configured sections without the hidden ones, for users with premium access.
        val premiumSections: ArrayList<ProfileSection> = AppComponent.instance.profileSections().premiumSections
            .filter { !AppComponent.instance.profileSections().hiddenSections.contains(it) }
            .mapNotNullTo(ArrayList()) { findSectionByName(it) }

        /**
         * Compares the configured key's enum name with each getKey(): a key named VOUCHERS returns
         * VouchersSection, and a key with no matching section returns null, which mapNotNullTo
         * drops. Both lists are computed once, when the companion is first used.
         */
        fun findSectionByName(type: ProfileSectionKey): ProfileSection? =
            sectionOrder.firstOrNull { it.getKey() == type.name }
    }

    /**
     * Holds the section list that refreshSections computes.
     */
    val sectionsLiveData = MutableLiveData<List<ProfileSection>>()

    /**
     * Starts from premiumSections when the current user can access premium content and from
     * freeSections otherwise; a null user or a null flag counts as free. Then every section that
     * reports isHidden is removed, so a premium user with the vouchers flag off gets
     * premiumSections without VouchersSection. The layout request is posted, so it runs after this
     * call returns, and it needs the binding, so the view must exist.
     */
    fun refreshSections() {
        val sectionList = ArrayList<ProfileSection>()
        sectionList.addAll(if (CurrentUser.userLiveData.value?.canAccessPremiumContent == true) premiumSections else freeSections)
        sectionOrder.forEach { section ->
            if (section.isHidden(this))
                sectionList.removeAll(SameSectionPredicate(section))
        }
        sectionsLiveData.value = sectionList

        (binding as FragmentProfileNewBinding).sectionList.let { list -> list.post { list.requestLayout() } }
    }

    /**
     * Opens the entry dialog in CREATE mode with an empty card; when the dialog's callback fires,
     * the cards view model reloads its cards.
     */
    fun showCashlessCardDialog() {
        CashlessCardEntryDialogFragment(
            CashlessCardEntryDialogFragment.Type.CREATE,
            CashlessCard.empty()
        ) {
            cashlessCardViewModel.reloadCards()
        }
            .show(childFragmentManager, "CashlessCardEntryDialogFragment")
    }

    /**
     * All profile data and loads go through this one activity-scoped instance.
     */
    fun getProfileViewModel(): VoucherViewModel {
        return profileViewModelLazy.value
    }

    /**
     * Builds one list entry per MuteNotificationOptions value, in declaration order, with clicks
     * handled by MuteOptionClickListener. When the mute status is not unmuted, the second
     * setPositiveButton replaces the close button with an unmute button, so only one positive
     * button shows; with no context, no dialog is built.
     */
    fun showMuteNotificationDialog() {
        MuteNotificationOptions.values().run {
            val options = map { getString(it.titleResId) }.toTypedArray()
            context?.run {
                val title: String? = getString(R.string.mute_notifications)
                var positiveButton: String? = getString(R.string.close)
                MaterialAlertDialogBuilder(this).apply {
                    if (title != null)
                        setTitle(title)
                    if (positiveButton == null)
                        positiveButton = getString(R.string.close)
                    setPositiveButton(positiveButton, DismissListeners.dismissListener)
                    setItems(options, MuteOptionClickListener(this@run, this@ProfileFragment))
                    if (!getProfileViewModel().muteStatus.isUnmuted())
                        setPositiveButton(R.string.unmute, UnmuteClickListener(this@ProfileFragment, 1))
                    setNegativeButton(R.string.cancel, null)
                    show()
                }
            }
        }
        // Tracked even when no dialog was shown because the fragment had no context.
        MuteDialogEvent().track(AnalyticsHub.context)
    }

    /**
     * Base of every profile section. layoutId is the layout of the section's child adapter, getKey
     * is matched against configured section names, and each object's isSame accepts only instances
     * of that same object.
     */
    abstract class ProfileSection(val layoutId: Int) {
        // A section is dropped from the list when this returns true.
        open fun isHidden(fragment: ProfileFragment): Boolean = false

        abstract fun getKey(): String

        abstract fun isSame(section: ProfileSection): Boolean

        object BannerSection : ProfileSection(R.layout.item_profile_banner) {
            override fun getKey(): String = "BANNER"

            override fun isSame(section: ProfileSection): Boolean = section is BannerSection

            /**
             * Hidden until the view model holds an ad banner; a null value hides it.
             */
            override fun isHidden(fragment: ProfileFragment): Boolean =
                fragment.getProfileViewModel().adBanner.value == null
        }

        object CashlessStandardSection : ProfileSection(R.layout.item_profile_standard_cashless) {
            override fun getKey(): String = "CASHLESS_STANDARD"

            override fun isSame(section: ProfileSection): Boolean = section is CashlessStandardSection

            /**
             * Hidden when the cashless flag is off or when the user is not registered.
             */
            override fun isHidden(fragment: ProfileFragment): Boolean =
                !AppComponent.instance.featureFlags().cashlessEnabled || !CurrentUser.isRegistered()
        }

        object CollectIdSection : ProfileSection(R.layout.item_profile_collect_id) {
            override fun getKey(): String = "COLLECT_ID"

            override fun isSame(section: ProfileSection): Boolean = section is CollectIdSection

            override fun isHidden(fragment: ProfileFragment): Boolean =
                !AppComponent.current.featureFlags().collectIdEnabled
        }

        object ForzaGamBannerSection : ProfileSection(R.layout.item_profile_forza_gam_banner) {
            override fun getKey(): String = "FORZA_GAM_BANNER"

            override fun isSame(section: ProfileSection): Boolean = section is ForzaGamBannerSection

            override fun isHidden(fragment: ProfileFragment): Boolean =
                !AppComponent.current.featureFlags().forzaGamEnabled
        }

        object GamBannerSection : ProfileSection(R.layout.item_profile_gam_banner) {
            override fun getKey(): String = "GAM_BANNER"

            override fun isSame(section: ProfileSection): Boolean = section is GamBannerSection

            override fun isHidden(fragment: ProfileFragment): Boolean =
                !AppComponent.current.featureFlags().gamBannerEnabled
        }

        object InviteFriendSection : ProfileSection(R.layout.item_profile_invite_friends) {
            override fun getKey(): String = "INVITE_FRIEND"

            override fun isSame(section: ProfileSection): Boolean = section is InviteFriendSection
        }

        object PointsSection : ProfileSection(R.layout.item_profile_s11_your_points) {
            override fun getKey(): String = "MYPOINTS"

            override fun isSame(section: ProfileSection): Boolean = section is PointsSection

            /**
             * Shown only when the points flag is on and hasPoints is exactly true; a null value,
             * before points are known, hides it.
             */
            override fun isHidden(fragment: ProfileFragment): Boolean =
                !AppComponent.instance.featureFlags().pointsEnabled ||
                    fragment.getProfileViewModel().hasPoints.value != true
        }

        object NotificationsSection : ProfileSection(R.layout.item_profile_notifications) {
            override fun getKey(): String = "NOTIFICATIONS"

            override fun isSame(section: ProfileSection): Boolean = section is NotificationsSection

            /**
             * Shown when notificationsEnabled is false, or when a user exists and has
             * notificationsMuted set, and hidden otherwise. For example, enabled true with an
             * unmuted user gives hidden true; a null enabled value counts as not disabled, so a
             * null user then hides the section.
             */
            override fun isHidden(fragment: ProfileFragment): Boolean {
                val disabled = fragment.getProfileViewModel().notificationsEnabled.value == false
                var hidden = false
                if (!disabled) {
                    val user = CurrentUser.userLiveData.value
                    if (!(user != null && user.notificationsMuted)) {
                        hidden = true
                    }
                }
                return hidden
            }
        }

        object SubscriptionSection : ProfileSection(R.layout.item_profile_subscription) {
            override fun getKey(): String = "SUBSCRIPTION"

            override fun isSame(section: ProfileSection): Boolean = section is SubscriptionSection

            override fun isHidden(fragment: ProfileFragment): Boolean =
                !AppComponent.instance.featureFlags().subscriptionEnabled
        }

        object SubscriptionShelfSection : ProfileSection(R.layout.item_profile_subscription_shelf) {
            override fun getKey(): String = "SUBSCRIPTION_SHELF"

            override fun isSame(section: ProfileSection): Boolean = section is SubscriptionShelfSection

            /**
             * Hidden while the current user's status is ONBOARDING, or when subscriptions are off;
             * with a null user, only the flag decides.
             */
            override fun isHidden(fragment: ProfileFragment): Boolean =
                CurrentUser.getCurrentUser()?.status == UserStatus.ONBOARDING ||
                    !AppComponent.instance.featureFlags().subscriptionEnabled
        }

        object TicketsSection : ProfileSection(R.layout.item_profile_tickets) {
            override fun getKey(): String = "TICKETS"

            override fun isSame(section: ProfileSection): Boolean = section is TicketsSection

            override fun isHidden(fragment: ProfileFragment): Boolean =
                !AppComponent.current.featureFlags().ticketsEnabled
        }

        object VouchersSection : ProfileSection(R.layout.item_profile_vouchers) {
            override fun getKey(): String = "VOUCHERS"

            override fun isSame(section: ProfileSection): Boolean = section is VouchersSection

            override fun isHidden(fragment: ProfileFragment): Boolean =
                !AppComponent.instance.featureFlags().vouchersEnabled
        }

        object WardrobeSection : ProfileSection(R.layout.item_profile_wardrobe) {
            override fun getKey(): String = "WARDROBE"

            override fun isSame(section: ProfileSection): Boolean = section is WardrobeSection

            override fun isHidden(fragment: ProfileFragment): Boolean =
                !AppComponent.current.featureFlags().wardrobeEnabled
        }
    }
}
