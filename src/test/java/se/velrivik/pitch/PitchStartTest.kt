package se.velrivik.pitch

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.test.core.app.ApplicationProvider
import be.cymevel.appsupporter.R
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker.Result
import androidx.work.NetworkType
import androidx.work.ProgressUpdater
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.json.JSONObject
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import preferences.Preferences
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.service.DbSyncWorker
import se.velrivik.pitch.ui.activity.MainActivity
import se.velrivik.pitch.ui.messaging.MessagingService
import se.velrivik.pitch.utils.GlobalEvents
import stubs.server.ReplacementServer
import java.util.UUID
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * The Kotlin app's start, as MainActivity runs it against the replacement server: the onboarding of a
 * new install, the feed of a signed-in user with its bottom navigation, deep links and pushes to their
 * places, and the daily sync.
 */
@RunWith(RobolectricTestRunner::class)
class PitchStartTest {
    private lateinit var server: ReplacementServer

    @Before
    fun startServer() {
        server = PitchHarness.startServer()
    }

    @After
    fun stopServer() {
        server.stop()
        PitchHarness.tearDown()
    }

    private fun launch(intent: Intent? = null): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

    private fun screen(activity: MainActivity) = PitchHarness.topFragment(activity)?.javaClass?.simpleName

    private fun feedOf(activity: MainActivity): MainActivity {
        PitchHarness.waitFor("the feed") { screen(activity) == "FeedFragment" && "Season opener on Saturday" in PitchHarness.visibleTexts(activity) }
        return activity
    }

    @Test
    fun newInstallReachesTheOnboardingChat() {
        val activity = launch()
        PitchHarness.waitFor("the onboarding") { "Hi! Welcome to the club's app." in PitchHarness.visibleTexts(activity) }
        assertEquals("RegisterChatFragment", screen(activity))
        assertTrue("I already have an account" in PitchHarness.visibleTexts(activity))
        assertEquals(MainActivity.StartPage.ONBOARDING, activity.statusLiveData.value)
        assertEquals(View.GONE, activity.binding.bottomNavigation.visibility)
    }

    @Test
    fun signedInUserReachesTheFeedUnderItsTabs() {
        // A user load failed before the sign-in (no token yet): only this start's own load counts
        CurrentUser.refreshUser()
        PitchHarness.waitFor("the failed user load") { CurrentUser.isDisposed() && CurrentUser.getCurrentUser() == null }
        PitchHarness.signIn("omar@example.test", "omar-pass") // whose shop asks for its own login
        val activity = feedOf(launch())
        val tabs = activity.binding.bottomNavigation
        assertEquals(View.VISIBLE, tabs.visibility)
        assertEquals(listOf("Feed", "Team", "Discuss", "Shop", "Profile"), (0 until tabs.menu.size()).map { tabs.menu.getItem(it).title.toString() })
        assertTrue(tabs.menu.findItem(be.cymevel.appsupporter.R.id.feed).isChecked)

        // A screen that is not a tab's root (the shop login a screen asks for) hides the tabs; back on the feed they show
        GlobalEvents.shopLoginRequest.value = GlobalEvents.ShopLoginRequest { }
        PitchHarness.waitFor("the shop login") { activity.navController.currentDestination?.id == be.cymevel.appsupporter.R.id.shopLogin }
        assertEquals(View.GONE, tabs.visibility)
        activity.navController.popBackStack()
        PitchHarness.waitFor("the tabs") { tabs.visibility == View.VISIBLE }
        assertFalse(activity.isShopLoginOpen)

        // The request is acted on once: the app started again shows the feed, not that login again
        val again = feedOf(launch())
        PitchHarness.runFor(500)
        assertEquals("FeedFragment", screen(again))
    }

    @Test
    fun deepLinkWaitsForTheOnboardingToEnd() {
        val activity = launch()
        PitchHarness.waitFor("the onboarding") { screen(activity) == "RegisterChatFragment" }
        val preferences = Preferences.getInstance(activity)
        preferences.inviteCode.clear()

        // Branch hands the app its link (forzafc://INVITE/FRIEND7) while the onboarding shows: it waits
        activity.handleBranchError(JSONObject().put("\$deeplink_path", "INVITE/FRIEND7"), null)
        PitchHarness.runFor(500)
        assertNull(preferences.inviteCode.value)

        // Skipping the onboarding puts the main content back: the feed opens, and the link is handled
        activity.viewModel.skipOnboarding.value = Unit
        PitchHarness.waitFor("the invite code") { preferences.inviteCode.value == "FRIEND7" }
        assertTrue(preferences.skippedOnboarding.value)
        feedOf(activity)
    }

    @Test
    fun pushOpensTheAppAtItsContent() {
        PitchHarness.signIn("lisa@example.test", "lisa-pass")
        val context = ApplicationProvider.getApplicationContext<Context>()
        Robolectric.setupService(MessagingService::class.java)
            .onMessageReceived(RemoteMessage(mapOf("title" to "New poll", "body" to "Who starts up front?", "resource_type" to "polls", "resource_id" to "102")))

        // The notification opens the launcher with navigate://POLL/102, which MainActivity takes as forzafc://POLL/102
        val notification = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(Uri.parse("navigate://POLL/102"), tap.data)
        val activity = feedOf(launch(tap))
        PitchHarness.waitFor("the link handled") { activity.intent.data == null }
        assertTrue(activity.animateBottomNavigation)
    }

    @Test
    fun linksThatStartTheAppOpenTheirScreensOverTheFeedOnceTheSplashEnds() {
        // An admin signed in, whom the process knows (it keeps the user it loaded)
        PitchHarness.signIn("omar@example.test", "omar-pass")
        CurrentUser.refreshUser()
        PitchHarness.waitFor("the admin") { CurrentUser.getCurrentUser()?.id == "u-omar" }
        val places = listOf("TOPIC/104" to R.id.social, "STARTING_11_LEADERBOARDS?position_delta=2" to R.id.lineupsRevealed, "CHAT/7" to R.id.smaChatFragment)
        for ((link, place) in places) {
            // A push's notification tapped: a new MainActivity with the link, which waits for the splash to move to the feed
            val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("navigate://$link"))).setup()
            val navController = controller.get().navController
            PitchHarness.waitFor(link) { navController.currentDestination?.id == place && navController.previousBackStackEntry?.destination?.id == R.id.feed }
            controller.pause().stop().destroy()
        }
    }

    @Test
    fun chatPushShowsItsBubbleOverTheFeed() {
        PitchHarness.signIn("omar@example.test", "omar-pass") // whose shop asks for its own login
        val activity = feedOf(launch())
        Robolectric.setupService(MessagingService::class.java)
            .onMessageReceived(RemoteMessage(mapOf("title" to "Club chat", "body" to "Bus leaves at six", "resource_type" to "chat", "resource_id" to "7")))
        PitchHarness.runFor(300)
        assertEquals("Bus leaves at six", activity.binding.chatBubbleMessage.text.toString())
    }

    @Test
    fun dailySyncIsScheduledAndStoresTheServersFirstPage() {
        PitchHarness.signIn("lisa@example.test", "lisa-pass")
        val app = PitchHarness.app()
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("DbSyncWorker-Periodic").get(5, TimeUnit.SECONDS).single()
        assertEquals(WorkInfo.State.ENQUEUED, work.state)
        assertTrue("DbSyncWorker-Periodic" in work.tags)

        val direct = Executor { it.run() }
        val parameters = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0,
            direct, WorkManagerTaskExecutor(direct), WorkerFactory.getDefaultWorkerFactory(),
            ProgressUpdater { _, _, _ -> throw UnsupportedOperationException() },
            ForegroundUpdater { _, _, _ -> throw UnsupportedOperationException() }
        )
        assertEquals(Result.success(), DbSyncWorker(app, parameters).doWork())
        val stored = app.getSharedPreferences("pages_orders", Context.MODE_PRIVATE).getString("page_1_10", null)!!
        assertTrue(stored.contains("Season opener on Saturday"))
        assertTrue(app.getSharedPreferences("pages_clients", Context.MODE_PRIVATE).getString("page_1_10", null) != null)

        // The request asks for a connected network, a day apart
        val request = WorkManager.getInstance(app).getWorkInfoById(work.id).get(5, TimeUnit.SECONDS)
        assertEquals(work.id, request.id)
        assertEquals(NetworkType.CONNECTED, workSpecNetwork(app, work.id))
    }

    /** The network the stored request of [id] needs (WorkManager keeps its constraints in its own database). */
    private fun workSpecNetwork(app: Context, id: UUID): NetworkType = Executors.newSingleThreadExecutor().submit<NetworkType> {
        androidx.work.impl.WorkManagerImpl.getInstance(app).workDatabase.workSpecDao().getWorkSpec(id.toString())!!.constraints.requiredNetworkType
    }.get()
}
