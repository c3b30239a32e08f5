/*
 * Drives MainActivity under Robolectric against a ReplacementServer that each test starts and
 * signs into as the same user. Shared helpers reach each screen: profile() opens the app on the
 * profile tab, open() navigates by destination id, clickText() taps on-screen text, scan() hands a
 * tag intent to the running activity, and sendPurchases() runs SendPurchaseWorker once. Outcomes
 * are checked both in the visible texts and at the server through api, and purchase requests
 * through the database's DAO. PlayBilling.paid is a static flag that tests set only inside
 * try/finally, so every other test sees an unpaid store.
 */
package se.velrivik.pitch

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import be.cymevel.appsupporter.R
import android.content.Intent
import androidx.viewpager2.widget.ViewPager2
import billing.AppSkus
import billing.PlayBilling
import com.github.barteksc.pdfviewer.PDFView
import se.velrivik.pitch.ui.activity.DocumentViewerActivity
import se.velrivik.pitch.api.SendPurchaseWorker
import se.velrivik.pitch.model.entities.cashless.ConnectCashlessCardRequest
import se.velrivik.pitch.model.entities.request.ConfirmPurchaseRequest
import se.velrivik.pitch.ui.activity.MainActivity
import stubs.server.ReplacementServer
import java.util.UUID
import io.reactivex.rxjava3.schedulers.Schedulers.io
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * The profile and account through the app's start, against the replacement server: the profile tab with its cards, the
 * profile's edit, the settings' mute, a voucher, tickets, cashless cards and their transactions, the
 * premium offer with its store purchase (unpaid unless paid, confirmed later), the gift shelf, the document viewer.
 */
@RunWith(RobolectricTestRunner::class)
class PitchAccountTest {
    private lateinit var server: ReplacementServer

    @Before
    fun startServer() {
        // The server starts before the sign-in, so each test begins with a fresh server and this
        // user signed in.
        server = PitchHarness.startServer()
        PitchHarness.signIn("lisa@example.test", "lisa-pass")
    }

    @After
    fun stopServer() {
        server.stop()
        PitchHarness.tearDown()
    }

    /**
     * A getter rather than a stored value, so every use reads the api of the app component current
     * at that moment.
     */
    private val api get() = PitchHarness.app().component.purchaseRepository().api

    private fun texts(activity: MainActivity) = PitchHarness.visibleTexts(activity)

    /** The app started signed in, on the profile tab. */
    private lateinit var controller: org.robolectric.android.controller.ActivityController<MainActivity>

    private fun profile(): MainActivity {
        // Kept in a field because scan() delivers new intents through this same controller.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        // Waits for the feed before switching tabs, then until both the vouchers heading and a
        // voucher title show. Callers therefore start with the profile's vouchers loaded.
        PitchHarness.waitFor("the feed") { PitchHarness.topFragment(activity)?.javaClass?.simpleName == "FeedFragment" }
        activity.binding.bottomNavigation.selectedItemId = R.id.profile
        PitchHarness.waitFor("the profile") { "Your vouchers" in texts(activity) && "10% off in the shop" in texts(activity) }
        return activity
    }

    private fun open(activity: MainActivity, destination: Int, screen: String) {
        activity.navController.navigate(destination)
        // Screens are identified by the top fragment's simple class name, so the string must match
        // the fragment class exactly.
        PitchHarness.waitFor(screen) { PitchHarness.topFragment(activity)?.javaClass?.simpleName == screen }
    }

    @Test
    fun profileShowsTheUsersCards() {
        val activity = profile()
        // profile() only waits for the vouchers, so the ticket and the cashless card get their own
        // wait.
        PitchHarness.waitFor("the tickets") { "Season ticket 2026" in texts(activity) && "Season card" in texts(activity) }
        assertEquals("ProfileFragment", PitchHarness.topFragment(activity)?.javaClass?.simpleName)
        assertTrue("KIOSK-25" in texts(activity))

        // A voucher opens on its own screen
        activity.findViewById<View>(R.id.voucher_click)!!.performClick()
        PitchHarness.waitFor("the voucher") { PitchHarness.topFragment(activity)?.javaClass?.simpleName == "VoucherFragment" }
    }

    @Test
    fun inviteSharesTheUsersReferralLink() {
        val activity = profile()
        val shadow = org.robolectric.Shadows.shadowOf(activity)
        // peekNext only looks, while nextStartedActivityForResult consumes the intent. The second
        // call therefore sees the invite screen's share, not the first one. The shared text is the
        // EXTRA_TEXT of the intent wrapped in the chooser.
        fun shared(): String {
            PitchHarness.waitFor("the share sheet") { shadow.peekNextStartedActivityForResult() != null }
            val chooser = shadow.nextStartedActivityForResult.intent
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            return chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        }
        // From the profile's invite card, then from the invite screen's button
        clickText(activity, "Invite friends")
        assertTrue(shared().startsWith("Join me in the club's app"))
        open(activity, R.id.inviteFriends, "InviteFriendsFragment")
        activity.findViewById<Button>(R.id.invite_button)!!.performClick()
        assertTrue(shared().startsWith("Join me in the club's app"))
    }

    @Test
    fun editProfileSavesAtTheServerAndAnInvalidFieldIsRefused() {
        val activity = profile()
        open(activity, R.id.editProfile, "EditProfileFragment")
        val firstName = activity.findViewById<EditText>(R.id.first_name)!!
        // Fires the toolbar's save menu item as if it were tapped.
        val save = { activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.save, 0) }

        // A first name of only a space is expected to be refused with a message. The server keeps
        // "lisa", compared in lower case.
        firstName.setText(" ")
        save()
        PitchHarness.waitFor("the refusal") { activity.findViewById<TextView>(R.id.save_error)!!.text.isNotEmpty() }
        assertTrue(activity.findViewById<TextView>(R.id.save_error)!!.text.contains("first name can't be blank"))
        assertEquals("lisa", api.getUser().blockingGet().firstName?.lowercase())

        firstName.setText("Lisbeth")
        save()
        // Waits for the server's new value first, then for the earlier error text to clear in the
        // form.
        PitchHarness.waitFor("the save") { api.getUser().blockingGet().firstName == "Lisbeth" }
        PitchHarness.waitFor("the error cleared") { activity.findViewById<TextView>(R.id.save_error)!!.text.isEmpty() }
    }

    @Test
    fun settingsMuteIsStoredByTheServer() {
        val activity = profile()
        open(activity, R.id.settings, "SettingsFragment")
        PitchHarness.waitFor("the settings") { "Mute notifications" in texts(activity) }
        // Precondition: the user starts unmuted at the server.
        assertFalse(api.getUser().blockingGet().notificationsMuted)

        activity.findViewById<SwitchCompat>(R.id.setting_toggle)!!.performClick()
        PitchHarness.waitFor("the mute at the server") { api.getUser().blockingGet().notificationsMuted }
        // The mute must reach both the server and the app's CurrentUser.
        PitchHarness.waitFor("the muted user in the app") { se.velrivik.pitch.model.CurrentUser.getCurrentUser()?.notificationsMuted == true }

        // Back on the profile, the muted notifications show with their unmute button, which unmutes at the server
        activity.navController.popBackStack()
        PitchHarness.waitFor("the notifications card") { "Your notifications are off" in texts(activity) }
        clickText(activity, "Unmute")
        PitchHarness.waitFor("the unmute at the server") { !api.getUser().blockingGet().notificationsMuted }
    }

    @Test
    fun cashlessCardIsConnectedAndAnUnknownOneRefused() {
        val activity = profile()
        PitchHarness.waitFor("the cards") { "Season card" in texts(activity) }
        clickText(activity, "Add a card")
        // The add-card dialog is taken as the only DialogFragment child of the top fragment.
        // single() fails if there is none or more than one.
        val dialog = PitchHarness.topFragment(activity)!!.childFragmentManager.fragments
            .filterIsInstance<DialogFragment>().single().dialog as androidx.appcompat.app.AlertDialog
        val number = dialog.findViewById<EditText>(R.id.cashless_card_number)!!
        dialog.findViewById<EditText>(R.id.cashless_card_name)!!.setText("Kiosk card")
        // An unknown number is expected to be refused with "No such card", leaving the server with
        // its one existing card.
        number.setText("1234")
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        PitchHarness.waitFor("the refusal") { dialog.findViewById<TextView>(R.id.cashless_card_error)!!.text == "No such card" }
        assertEquals(1, api.getCashlessCards().blockingGet().size)

        number.setText("6001000000000002")
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        PitchHarness.waitFor("the new card") { "Kiosk card" in texts(activity) }
        // The new card is listed after the existing one, by name.
        assertEquals(listOf("Season card", "Kiosk card"), api.getCashlessCards().blockingGet().map { it.name })
    }

    @Test
    fun storedPurchasesAreConfirmedByTheWorker() {
        val app = PitchHarness.app()
        val productId = AppSkus.AppSku.SUBSCRIPTION_YEAR.productId!!
        val dao = app.component.database().confirmRequestDao()
        // Inserts run on io() and are awaited, so both rows exist before the worker reads them.
        dao.insert(ConfirmPurchaseRequest(app.packageName, productId, "token-1")).subscribeOn(io()).blockingAwait()
        dao.insert(ConfirmPurchaseRequest(app.packageName, "not.sold.here", "token-2")).subscribeOn(io()).blockingAwait()
        // Fixes the premise: the first product id maps to a known SKU, the second to none.
        assertEquals(AppSkus.AppSku.SUBSCRIPTION_YEAR, AppSkus.AppSku.fromProductId(productId))
        assertNull(AppSkus.AppSku.fromProductId("not.sold.here"))
        assertFalse(api.getUser().blockingGet().isGoldMember)

        // One run of the worker is expected to make the user a gold member.
        assertEquals(ListenableWorker.Result.success(), sendPurchases())
        assertTrue(api.getUser().blockingGet().isGoldMember)
        // The confirmed purchase is gone; the one the server refused stays for a later run
        assertEquals(listOf("not.sold.here"), dao.getAll().subscribeOn(io()).blockingGet().map { it.productId })
    }

    @Test
    fun ticketDetailsShowTheServersTicketsAndSaveOneOnTheDevice() {
        val activity = profile()
        PitchHarness.waitFor("the tickets") { "Season ticket 2026" in texts(activity) }
        activity.findViewById<View>(R.id.ticket_click)!!.performClick()
        PitchHarness.waitFor("the ticket page") { "SEASON-501" in texts(activity) && "Save ticket" in texts(activity) }
        assertEquals("TicketDetailsFragment", PitchHarness.topFragment(activity)?.javaClass?.simpleName)

        clickText(activity, "Save ticket")
        PitchHarness.waitFor("the saved ticket") { "Remove ticket" in texts(activity) }
        val database = PitchHarness.app().component.database()
        // The query runs on another thread, and get() waits for it. Every row's code column is
        // read into a list, which must hold exactly the saved ticket.
        val saved = Executors.newSingleThreadExecutor().submit<List<String>> {
            database.query("SELECT code FROM tickets_table", null).use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }
        }.get()
        assertEquals(listOf("SEASON-501"), saved)

        // The second ticket tapped opens on its own page
        activity.navController.popBackStack()
        PitchHarness.waitFor("the tickets again") { "Club - Rivals" in texts(activity) }
        clickText(activity, "Club - Rivals")
        PitchHarness.waitFor("the second ticket's page") {
            // Tapping the second ticket opens the pager at index 1, showing that ticket's code.
            activity.findViewById<ViewPager2>(R.id.ticket_pager)?.currentItem == 1 && "MATCH-502" in texts(activity)
        }
    }

    @Test
    fun cashlessCardsShowTheLatestTransactionsByDay() {
        // The second card is connected at the server before the activity starts, so the profile
        // lists it on first load.
        api.connectCashlessCard(ConnectCashlessCardRequest("Kiosk card", "6001000000000002")).blockingGet()
        val activity = profile()
        PitchHarness.waitFor("the cards") { "Season card" in texts(activity) }
        clickText(activity, "Season card")
        PitchHarness.waitFor("the transactions") { "Hot dog" in texts(activity) && "Coffee" in texts(activity) }
        assertEquals("CashlessCardsFragment", PitchHarness.topFragment(activity)?.javaClass?.simpleName)
        // Newest first, each day under its label
        val shown = texts(activity)
        // Takes positions in the visible texts as screen order: Coffee comes before Hot dog, and
        // the text right after Hot dog is its amount.
        assertTrue(shown.indexOf("Coffee") < shown.indexOf("Hot dog"))
        assertEquals("-45.00", shown[shown.indexOf("Hot dog") + 1])

        // The other card tapped shows its own transactions
        activity.navController.popBackStack()
        PitchHarness.waitFor("the cards again") { "Kiosk card" in texts(activity) }
        clickText(activity, "Kiosk card")
        // The other card shows its own item, and none of the first card's transactions.
        PitchHarness.waitFor("the other card's transactions") { "Match programme" in texts(activity) && "Hot dog" !in texts(activity) }
    }

    @Test
    fun premiumTermsOpenInTheDocumentViewerWhichClosesWithoutADocument() {
        val app = PitchHarness.app()
        fun viewer(intent: Intent) = Robolectric.buildActivity(DocumentViewerActivity::class.java, intent).setup().get()
        // The premium offer's terms, as the remote config names them
        val main = profile()
        clickText(main, "Go premium")
        PitchHarness.waitFor("the offer") { "Terms of the subscription" in texts(main) }
        clickText(main, "Terms of the subscription")
        // Takes the intent MainActivity started, checks its target and document address, then
        // launches the viewer with that same intent.
        val started = org.robolectric.Shadows.shadowOf(main).nextStartedActivity
        assertEquals(DocumentViewerActivity::class.java.name, started.component?.className)
        assertTrue(started.getStringExtra("pdf_url")!!.endsWith("/pitch/documents/premium-terms.pdf"))
        val activity = viewer(started)
        // The PDFView is expected as the first child of the content view's first child, and the
        // casts fail otherwise.
        val content = activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as android.view.ViewGroup
        val pdf = content.getChildAt(0) as PDFView
        PitchHarness.waitFor("the document") { pdf.pageCount == 1 }
        // A pdf_url of only a space makes the viewer finish as soon as it is set up.
        assertTrue(viewer(Intent(app, DocumentViewerActivity::class.java).putExtra("pdf_url", " ")).isFinishing)
    }

    @Test
    fun premiumPurchaseIsUnpaidUnlessPaidAndThenConfirmedByTheServer() {
        val activity = profile()
        clickText(activity, "Go premium")
        PitchHarness.waitFor("the offer") { "Buy for 499 kr" in texts(activity) }
        clickText(activity, "Buy for 499 kr")
        // With the default unpaid store, the purchase shows as not paid and no confirm request is
        // stored.
        PitchHarness.waitFor("the unpaid purchase") { "club.premium.12m was not paid" in texts(activity) }
        val dao = PitchHarness.app().component.database().confirmRequestDao()
        assertTrue(dao.getAll().subscribeOn(io()).blockingGet().isEmpty())

        // paid is static, so the finally block resets it even when the wait fails, keeping later
        // tests unpaid.
        PlayBilling.paid = true
        try {
            clickText(activity, "Buy for 499 kr")
            PitchHarness.waitFor("the paid purchase") { "Paid: your premium starts once the club has confirmed it" in texts(activity) }
        } finally {
            PlayBilling.paid = false
        }
        // Only the paid purchase is stored; the worker then confirms it and makes the user gold.
        assertEquals(listOf("club.premium.12m"), dao.getAll().subscribeOn(io()).blockingGet().map { it.productId })
        assertEquals(ListenableWorker.Result.success(), sendPurchases())
        assertTrue(api.getUser().blockingGet().isGoldMember)
    }

    @Test
    fun giftBoughtOnTheShelfIsUnpaidUnlessPaid() {
        val activity = profile()
        clickText(activity, "Give premium")
        PitchHarness.waitFor("the shelf") { PitchHarness.topFragment(activity)?.javaClass?.simpleName == "SubscriptionShelfBottomSheet" }
        val sheet = (PitchHarness.topFragment(activity) as DialogFragment).requireDialog().window!!.decorView
        PitchHarness.waitFor("the gifts") { "1 month" in PitchHarness.visibleTexts(sheet) && "449 kr" in PitchHarness.visibleTexts(sheet) }
        // The card of the year's gift is chosen, then bought
        val year = ArrayList<View>().also { sheet.findViewsWithText(it, "12 months", View.FIND_VIEWS_WITH_TEXT) }.single()
        // Climbs the parents until a MaterialCardView is reached, then clicks it to choose that
        // gift. first() throws if no card encloses the text.
        generateSequence(year) { it.parent as? View }.first { it is com.google.android.material.card.MaterialCardView }.performClick()
        val buy = sheet.findViewById<Button>(R.id.buy)!!
        buy.performClick()
        PitchHarness.waitFor("the unpaid gift") { "club.gift.12m was not paid" in PitchHarness.visibleTexts(sheet) }
        val dao = PitchHarness.app().component.database().confirmRequestDao()
        assertTrue(dao.getAll().subscribeOn(io()).blockingGet().isEmpty())

        PlayBilling.paid = true
        try {
            buy.performClick()
            PitchHarness.waitFor("the paid gift") { "Paid: your premium starts once the club has confirmed it" in PitchHarness.visibleTexts(sheet) }
        } finally {
            PlayBilling.paid = false
        }
        assertEquals(listOf("club.gift.12m"), dao.getAll().subscribeOn(io()).blockingGet().map { it.productId })
        // The server takes the gift; the confirmed request is gone
        assertEquals(ListenableWorker.Result.success(), sendPurchases())
        // After the server takes the gift, its confirm request is removed from the database.
        assertTrue(dao.getAll().subscribeOn(io()).blockingGet().isEmpty())

        // Opened again, the shelf shows no status of the earlier purchase
        (PitchHarness.topFragment(activity) as DialogFragment).dismiss()
        PitchHarness.waitFor("the profile") { PitchHarness.topFragment(activity)?.javaClass?.simpleName == "ProfileFragment" }
        clickText(activity, "Give premium")
        PitchHarness.waitFor("the shelf again") { PitchHarness.topFragment(activity)?.javaClass?.simpleName == "SubscriptionShelfBottomSheet" }
        val again = (PitchHarness.topFragment(activity) as DialogFragment).requireDialog().window!!.decorView
        PitchHarness.waitFor("the gifts again") { "12 months" in PitchHarness.visibleTexts(again) }
        assertEquals("", again.findViewById<TextView>(R.id.status)!!.text.toString())
    }

    @Test
    fun giftsListAndAReceivedGift() {
        val activity = profile()
        clickText(activity, "Premium as a gift")
        PitchHarness.waitFor("the gifts") { "1 year of premium" in texts(activity) && "Received by Omar Lind" in texts(activity) }
        assertEquals("PurchasedGiftsListFragment", PitchHarness.topFragment(activity)?.javaClass?.simpleName)

        // Opens the received-gift screen directly with a known id, then with an unknown one.
        activity.navController.navigate(R.id.subscriptionGiftReceived, gift.GiftReceivedArgs("gift-1").toBundle())
        PitchHarness.waitFor("the received gift") { "You got 1 year of premium!" in texts(activity) }
        assertTrue("A gift from lisa berg, already used" in texts(activity))
        activity.navController.navigate(R.id.subscriptionGiftReceived, gift.GiftReceivedArgs("no-such-gift").toBundle())
        // The missing gift's message is matched as a substring, so extra words around it still
        // pass.
        PitchHarness.waitFor("the missing gift") { texts(activity).any { "No such gift" in it } }
    }

    @Test
    fun scannedTagOpensItsItemAndAnUnknownOrWrongOneIsRefused() {
        val activity = scanScreen()
        scan("https://collect.example/t/JERSEY-0001")
        PitchHarness.waitFor("the scanned item") { "Home jersey" in texts(activity) && "0001" in texts(activity) }
        assertEquals("CollectIdScannedFragment", PitchHarness.topFragment(activity)?.javaClass?.simpleName)
        // Reads productHistory from the activity-scoped CollectIdViewModel, expecting one entry
        // titled Derby.
        val history = androidx.lifecycle.ViewModelProvider(activity)[viewmodel.CollectIdViewModel::class.java].productHistory
        PitchHarness.waitFor("the product's history") { history.value?.map { it.title } == listOf("Derby") }

        // A real tag of a product that is not the club's: its screen refuses it and goes back to the scan
        activity.navController.popBackStack()
        scan("https://collect.example/t/CAP-0003")
        // The refusal is a dialog, found through Robolectric's record of the latest shown dialog.
        PitchHarness.waitFor("the wrong item") { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true }
        val refusal = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertTrue(activity.getString(R.string.collect_id_wrong_item) in PitchHarness.visibleTexts(refusal.window!!.decorView))
        refusal.dismiss()
        // After the wrong-item refusal the app returns to the scan; after an unknown tag it
        // returns to the profile.
        PitchHarness.waitFor("the scan again") { PitchHarness.topFragment(activity)?.javaClass?.simpleName == "NfcScanFragment" }

        scan("https://collect.example/t/NOPE")
        PitchHarness.waitFor("the refusal") { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true }
        val unknown = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertTrue("This tag is not a CollectID item" in PitchHarness.visibleTexts(unknown.window!!.decorView))
        unknown.dismiss()
        PitchHarness.waitFor("back on the profile") { PitchHarness.topFragment(activity)?.javaClass?.simpleName == "ProfileFragment" }
    }

    @Test
    fun scannedItemsTabsOpenItsAboutPageAndItsHistorysPhotosAndVideo() {
        val activity = scanScreen()
        scan("https://collect.example/t/JERSEY-0001")
        PitchHarness.waitFor("the tabs") { "About" in texts(activity) && "History" in texts(activity) }
        // top() reads the current fragment; back() pops and waits until the scanned item and its
        // History tab show again.
        fun top() = PitchHarness.topFragment(activity)
        fun back() {
            activity.navController.popBackStack()
            PitchHarness.waitFor("the scanned item") { top() is se.velrivik.pitch.ui.fragment.collectid.CollectIdScannedFragment && "History" in texts(activity) }
        }
        clickText(activity, "About")
        PitchHarness.waitFor("the about page") { top() is se.velrivik.pitch.ui.fragment.collectid.CollectIdProductAboutFragment }
        // fromBundle reads the arguments the about page was opened with, naming the product's
        // model.
        assertEquals("Home jersey", args.ProductAboutViewModel.fromBundle(top()!!.requireArguments()).product.model)
        back()

        clickText(activity, "History")
        PitchHarness.waitFor("the history") { "Derby" in texts(activity) }
        clickText(activity, "Photos")
        PitchHarness.waitFor("the photos") { top() is se.velrivik.pitch.ui.fragment.collectid.CollectIdImageDetailsFragment }
        // The photos screen receives the history items, whose large artifact addresses come in
        // this order.
        assertEquals(listOf("http://127.0.0.1/img/derby-1.jpg", "http://127.0.0.1/img/derby-2.jpg"),
            args.ProductHistoryViewModel.fromBundle(top()!!.requireArguments()).items!!.map { it.artifacts.large })
        // Its pages count the shown photo
        PitchHarness.waitFor("the first photo's counter") { "1/2" in texts(activity) }
        // Moving the pager to index 1 should update the counter from 1/2 to 2/2.
        top()!!.requireView().findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.pager)!!.currentItem = 1
        PitchHarness.waitFor("the second photo's counter") { "2/2" in texts(activity) }
        back()

        clickText(activity, "History")
        clickText(activity, "Video")
        PitchHarness.waitFor("the video") { top() is se.velrivik.pitch.ui.fragment.collectid.CollectIdVideoDetailsFragment }
        // The video screen receives an item flagged as a video.
        assertTrue(collectid.CollectIdVideoDetailsFragmentArgs.fromBundle(top()!!.requireArguments()).item.isVideo)
    }

    /** The profile's CollectID card opens the scan. */
    private fun scanScreen(): MainActivity {
        // profile() must come first, as it also sets the controller field that scan() uses.
        val activity = profile()
        clickText(activity, "Scan an item")
        PitchHarness.waitFor("the scan") { PitchHarness.topFragment(activity)?.javaClass?.simpleName == "NfcScanFragment" }
        return activity
    }

    /** The tag reaches the activity as the system hands it over while the scan screen is in front. */
    private fun scan(uri: String) =
        controller.newIntent(Intent(android.nfc.NfcAdapter.ACTION_NDEF_DISCOVERED, android.net.Uri.parse(uri)))

    /** Runs SendPurchaseWorker once, off the main thread as WorkManager runs it. */
    private fun sendPurchases(): ListenableWorker.Result {
        // This executor runs each task on the calling thread. The hand-built parameters use run
        // attempt 0 and no input data.
        val direct = Executor { it.run() }
        val parameters = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0,
            direct, WorkManagerTaskExecutor(direct), WorkerFactory.getDefaultWorkerFactory(),
            ProgressUpdater { _, _, _ -> throw UnsupportedOperationException() },
            ForegroundUpdater { _, _, _ -> throw UnsupportedOperationException() }
        )
        val worker = SendPurchaseWorker(PitchHarness.app(), parameters)
        // doWork runs on its own thread, and get() waits for it, rethrowing any failure wrapped in
        // an ExecutionException.
        return Executors.newSingleThreadExecutor().submit<ListenableWorker.Result> { worker.doWork() }.get()
    }

    private fun clickText(activity: MainActivity, text: String) {
        // Depth-first search in child order for the first shown TextView whose whole text equals
        // the given text.
        fun find(view: View): View? = when {
            view is TextView && view.text.toString() == text && view.isShown -> view
            view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        // The view that takes the click: the text's own, or the row around it
        var target: View = checkNotNull(find(activity.window.decorView)) { "No \"$text\" on screen" }
        // Climbs to the nearest clickable ancestor. If there is none, the root view gets the
        // click.
        while (!target.isClickable && target.parent is View) target = target.parent as View
        target.performClick()
        // Each click is followed by the harness running for 200, so the app can react before the
        // caller checks the screen.
        PitchHarness.runFor(200)
    }
}
