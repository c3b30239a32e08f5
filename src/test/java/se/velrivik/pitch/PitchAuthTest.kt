/*
 * Drives the app's log-in, registration and address-verification flows end to end under
 * Robolectric: each test builds MainActivity against a ReplacementServer that is started before it
 * and stopped after it. The tests steer screens through PitchHarness waits and direct view calls.
 * They then read back what the server recorded, through its user endpoint and its per-recipient
 * mailbox, over plain HTTP. Codes and links are always taken from that mailbox, and wrong codes
 * are built to differ from the real one. Biometric availability and keystore state come from
 * Robolectric shadows, set before the activity is launched when a test depends on them.
 */
package se.velrivik.pitch

import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.net.Uri
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import be.cymevel.appsupporter.R
import com.google.android.exoplayer2.ui.PlayerView
import com.google.gson.Gson
import com.google.gson.JsonArray
import n60.MailVerificationFragmentArgs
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.Country
import se.velrivik.pitch.ui.fragment.shop.CityPickerDialogFragment
import se.velrivik.pitch.utils.GeneralErrorDialog
import preferences.Preferences
import se.velrivik.pitch.model.entities.EnrollBiometricPromptState
import se.velrivik.pitch.ui.activity.MainActivity
import se.velrivik.pitch.ui.fragment.auth.pin.CreatePinCodeFragment
import se.velrivik.pitch.ui.fragment.auth.v2.LoginBottomSheetFragment
import se.velrivik.pitch.ui.fragment.auth.pin.EnterPinCodeFragment
import se.velrivik.pitch.ui.fragment.onboarding.v2.EmailLoginFragment
import se.velrivik.pitch.ui.fragment.onboarding.v2.EmailVerificationFragment
import se.velrivik.pitch.ui.fragment.OnboardingV2PremiumFragment
import se.velrivik.pitch.analytics.taxonomy.subscription.SubscriptionSourceView
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadow.api.Shadow
import se.velrivik.pitch.ui.fragment.settings.MailVerificationFragment
import stubs.server.ReplacementServer
import java.net.HttpURLConnection
import java.net.URL
import java.security.KeyStore

/**
 * Log in through the app's start: logging in with e-mail and password, verifying the e-mail address
 * with the link or the code the server sends, linking a social account through its (stand-in) OAuth
 * provider, the onboarding's premium screens.
 */
@RunWith(RobolectricTestRunner::class)
class PitchAuthTest {
    /**
     * Replaced by startServer before every test, so no server state carries over from one test to
     * the next.
     */
    private lateinit var server: ReplacementServer

    @Before
    fun startServer() {
        // Runs before each test, so the server already answers when the activity is built and
        // makes its first calls.
        server = PitchHarness.startServer()
    }

    @After
    fun stopServer() {
        // The server is stopped before the harness is torn down; JUnit runs this after every test,
        // including one that failed.
        server.stop()
        PitchHarness.tearDown()
    }

    /**
     * setup() takes the activity through creation, start and resume, so its first fragments are
     * attached when this returns.
     */
    private fun launch(): ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()

    private fun signedIn(): ActivityController<MainActivity> {
        // Signing in before the activity exists makes the app start signed in, so it opens on the
        // feed instead of the onboarding chat.
        PitchHarness.signIn("lisa@example.test", "lisa-pass")
        val controller = launch()
        // Returns only once the feed is the top fragment, so callers navigate from a settled
        // start.
        PitchHarness.waitFor("the feed") { PitchHarness.topFragment(controller.get())?.javaClass?.simpleName == "FeedFragment" }
        return controller
    }

    /** The Location a server link answers with (the browser would follow it to the app). */
    private fun follow(url: String): String {
        // Redirects are turned off so the server's 302 answer itself is read instead of being
        // followed.
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        // Any status other than 302 fails the test here, before a missing Location header could be
        // returned as null.
        assertEquals(302, connection.responseCode)
        return connection.getHeaderField("Location")
    }

    /** Taps the shown button that reads [text]. */
    private fun tap(root: android.view.View, text: String): Boolean = when {
        // Only a shown Button whose text matches exactly is clicked; performClick returns true
        // only when a click listener ran, so a matching button without one counts as not tapped.
        root is android.widget.Button && root.isShown && root.text.toString() == text -> root.performClick()
        // Searches depth first, and any stops at the first child that reports a tap, so at most
        // one button is clicked even when several carry the same text.
        root is android.view.ViewGroup -> (0 until root.childCount).any { tap(root.getChildAt(it), text) }
        else -> false
    }

    /** The onboarding ended (the main content came) and its check after a log-in or registration opened the PIN code screen. */
    private fun onboardingEndedWithThePinCodeOffer(activity: MainActivity) {
        // singleOrNull gives null when the manager holds zero or several fragments, so this passes
        // only once the main host is the single fragment left.
        PitchHarness.waitFor("the main content") { activity.supportFragmentManager.fragments.singleOrNull()?.javaClass?.simpleName == "MainNavHostFragment" }
        // The PIN offer comes on top of the main content, so it is waited for separately after it.
        PitchHarness.waitFor("the PIN code offer") { activity.navController.currentDestination?.id == R.id.createPinCode }
        // The offer must sit directly on the feed, so closing it lands the user there.
        assertEquals(R.id.feed, activity.navController.previousBackStackEntry?.destination?.id)
    }

    @Test
    fun newInstallAnswersTheOnboardingChatAndIsRegistered() {
        // Set before launch, so the app sees a device that can authenticate when it decides what
        // follows the onboarding.
        Shadow.extract<ShadowBiometricManager>(PitchHarness.app().getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        val activity = launch().get()
        // Each pair is (button to tap, text that must appear after the tap); the last pair's text
        // is the welcome line, so all three answers have been sent when the loop ends.
        val chat = listOf("Let's go" to "The women's team", "The women's team" to "I accept", "I accept" to "You're registered: welcome to the club!")
        for ((answer, next) in chat) {
            // The answer is waited for before the tap because tap only finds buttons that are
            // shown.
            PitchHarness.waitFor(answer) { answer in PitchHarness.visibleTexts(activity) }
            assertTrue(tap(activity.window.decorView, answer))
            PitchHarness.waitFor(next) { next in PitchHarness.visibleTexts(activity) }
        }
        // The server kept the answers with the new user, who is signed in
        val token = PitchHarness.app().component.tokenStore()
        // A token appears in the store once registration has finished at the server; the user
        // lookup below needs it.
        PitchHarness.waitFor("the registration") { token.getAuthToken() != null }
        // Reads the user as the server holds it, with the app's own bearer token, so the check
        // does not depend on the app's cached user.
        val user = (URL(System.getProperty("pitch.apiUrl") + "user").openConnection() as HttpURLConnection)
            .apply { setRequestProperty("Authorization", "Bearer " + token.getAuthToken()) }
            .inputStream.reader().use { Gson().fromJson(it, com.google.gson.JsonObject::class.java) }
        // Only the three tapped answers are stored, in tap order; the welcome line is the server's
        // reply and is not among them.
        assertEquals(listOf("Let's go", "The women's team", "I accept"), user.getAsJsonArray("onboarding_answers").map { it.asJsonObject.get("text").asString })
        onboardingEndedWithThePinCodeOffer(activity)
    }

    /**
     * Searches the activity's fragments and, depth first, each one's child manager, since the
     * sheet may be shown from a nested fragment; gives the first sheet found, or null.
     */
    private fun findSheet(fm: androidx.fragment.app.FragmentManager): LoginBottomSheetFragment? =
        fm.fragments.firstNotNullOfOrNull { it as? LoginBottomSheetFragment ?: findSheet(it.childFragmentManager) }

    @Test
    fun loginSheetLogsInWithTheCodeSentToThePhoneNumberAndRefusesAWrongOne() {
        Shadow.extract<ShadowBiometricManager>(PitchHarness.app().getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        val activity = launch().get()
        // The chat's log-in answer opens the sheet instead of going on with registration.
        PitchHarness.waitFor("the chat's log-in answer") { "I already have an account" in PitchHarness.visibleTexts(activity) }
        assertTrue(tap(activity.window.decorView, "I already have an account"))
        // Waits for the sheet's view, not just the fragment, because its binding is used next.
        PitchHarness.waitFor("the login sheet") { findSheet(activity.supportFragmentManager)?.view != null }
        val sheet = findSheet(activity.supportFragmentManager)!!
        sheet.binding.etPhone.setText("+46 70 000 00 01")
        assertTrue(tap(activity.window.decorView, "Send code"))
        // The code field is shown only after the server has accepted the number.
        PitchHarness.waitFor("the code field") { sheet.binding.etCode.isShown }
        // The server sent the code by SMS (its mailbox, to the number's digits)
        val code = URL(System.getProperty("pitch.apiUrl") + "mails?to=46700000001").openStream().reader()
            .use { Gson().fromJson(it, JsonArray::class.java) }.last().asJsonObject.get("code").asString
        val token = PitchHarness.app().component.tokenStore()
        // The wrong code always differs from the real one: a real "0000" gets "1111", and any
        // other code gets "0000".
        sheet.binding.etCode.setText(if (code == "0000") "1111" else "0000")
        assertTrue(tap(activity.window.decorView, "Log in"))
        PitchHarness.waitFor("the refusal") { sheet.binding.tvError.isShown }
        // A refused code must leave the token store empty.
        assertNull(token.getAuthToken())
        // The right code is then entered in the same sheet, without reopening it.
        sheet.binding.etCode.setText(code)
        assertTrue(tap(activity.window.decorView, "Log in"))
        PitchHarness.waitFor("the log-in") { token.getAuthToken() != null }
        val user = (URL(System.getProperty("pitch.apiUrl") + "user").openConnection() as HttpURLConnection)
            .apply { setRequestProperty("Authorization", "Bearer " + token.getAuthToken()) }
            .inputStream.reader().use { Gson().fromJson(it, com.google.gson.JsonObject::class.java) }
        // The number belongs to the seeded user u-lisa, whom the server signs in.
        assertEquals("u-lisa", user.get("id").asString)
        // The onboarding ends as a log-in
        onboardingEndedWithThePinCodeOffer(activity)
    }

    @Test
    fun loginSheetClosedWithBackLeavesTheChatAndDoesNotOpenAgain() {
        val activity = launch().get()
        PitchHarness.waitFor("the chat's log-in answer") { "I already have an account" in PitchHarness.visibleTexts(activity) }
        assertTrue(tap(activity.window.decorView, "I already have an account"))
        PitchHarness.waitFor("the login sheet") { findSheet(activity.supportFragmentManager)?.view != null }
        // Back closes the sheet, leaving the chat underneath.
        activity.onBackPressed()
        PitchHarness.waitFor("the chat") { PitchHarness.topFragment(activity)?.javaClass?.simpleName == "RegisterChatFragment" }
        // Gives the app time in which a reopened sheet would show; the next line checks that none
        // did.
        PitchHarness.runFor(500)
        assertNull(findSheet(activity.supportFragmentManager))
        // The chat's messages are shown once: the rebuilt chat is not handed the last one again
        assertEquals(1, PitchHarness.visibleTexts(activity).count { it == "I already have an account" })
    }

    @Test
    fun emailLoginRefusesAWrongPasswordAndKeepsTheTokensOfTheRightOne() {
        val activity = launch().get()
        // EmailLoginFragment is shown by the test itself on top of the onboarding, with a callback
        // that records whether the app went on.
        PitchHarness.waitFor("the onboarding") { PitchHarness.topFragment(activity)?.javaClass?.simpleName == "RegisterChatFragment" }
        var continued = false
        // The lambda sets continued; the test expects that only after a successful log-in.
        EmailLoginFragment.show("lisa@example.test", activity.supportFragmentManager) { continued = true }
        // The binding is read only once hasBinding reports it, so the views below exist.
        PitchHarness.waitFor("the e-mail log-in") { (activity.supportFragmentManager.findFragmentByTag("EmailLoginFragment") as EmailLoginFragment?)?.hasBinding == true }
        val login = activity.supportFragmentManager.findFragmentByTag("EmailLoginFragment") as EmailLoginFragment
        val binding = login.binding
        // The fragment fills the e-mail field itself from the address it was given.
        PitchHarness.waitFor("the e-mail given") { binding.emailLoginEmailText.text.toString() == "lisa@example.test" }

        // The password is masked until the eye button shows it
        assertTrue(binding.emailLoginPasswordText.transformationMethod != null)
        // The eye button removes the transformation method, which shows the text in plain form.
        binding.enterPasswordIcon.performClick()
        PitchHarness.waitFor("the password shown") { binding.emailLoginPasswordText.transformationMethod == null }

        binding.emailLoginPasswordText.setText("wrong-pass")
        binding.emailLoginButton.performClick()
        // The server's refusal appears as this error text; the two checks after it confirm that no
        // token was stored and the callback did not run.
        PitchHarness.waitFor("the refusal") { binding.emailLoginError.text.toString() == "Wrong e-mail or password" }
        assertNull(PitchHarness.app().component.tokenStore().getAuthToken())
        assertFalse(continued)

        binding.emailLoginPasswordText.setText("lisa-pass")
        binding.emailLoginButton.performClick()
        // Waiting on both the callback and the current user's e-mail means the log-in finished and
        // the user was loaded.
        PitchHarness.waitFor("the log-in") { continued && CurrentUser.getCurrentUser()?.email == "lisa@example.test" }
        assertTrue(PitchHarness.app().component.tokenStore().getAuthToken() != null)
        // After a successful log-in the fragment removes itself.
        assertNull(activity.supportFragmentManager.findFragmentByTag("EmailLoginFragment"))
    }

    @Test
    fun mailVerificationLinkConfirmsTheNewAddressAndClosesTheDialog() {
        val controller = signedIn()
        val activity = controller.get()
        // changeMail = true makes the screen ask for a new address instead of confirming the
        // present one.
        activity.navController.navigate(R.id.action_global_to_mailVerificationFragment, MailVerificationFragmentArgs(changeMail = true).toBundle())
        PitchHarness.waitFor("the mail verification") { (PitchHarness.topFragment(activity) as? MailVerificationFragment)?.hasBinding == true }
        // The binding is cast to the verification layout's generated class to reach its views.
        val binding = (PitchHarness.topFragment(activity) as MailVerificationFragment).binding as se.velrivik.pitch.databinding.FragmentMailVerificationBinding
        PitchHarness.waitFor("the new address asked") { binding.tvDescription.text.toString().startsWith("Enter the new address") }

        // An address that is not one is refused by the server, whose message shows
        binding.etInputEmail.setText("lisa.new")
        // "lisa.new" has no domain part, so the server refuses it.
        binding.btnSend.performClick()
        // The server's message replaces the description text.
        PitchHarness.waitFor("the refusal") { binding.tvDescription.text.toString() == "The e-mail address is not valid" }

        binding.etInputEmail.setText("lisa.new@example.test")
        binding.btnSend.performClick()
        // A valid address leads to the confirmed screen.
        PitchHarness.waitFor("the mail sent") { activity.navController.currentDestination?.id == R.id.mailConfirmedFragment }
        // The verification dialog went when the confirmed one opened
        assertEquals(R.id.feed, activity.navController.previousBackStackEntry?.destination?.id)
        // The new address is stored in the current user at once, but it stays unconfirmed until
        // the link is used.
        PitchHarness.waitFor("the new address kept") { CurrentUser.getCurrentUser()?.email == "lisa.new@example.test" }
        assertEquals(false, CurrentUser.getCurrentUser()?.isEmailConfirmed)

        // The mail's link confirms the address at the server, which sends the browser on to the app
        val mails = URL(System.getProperty("pitch.apiUrl") + "mails?to=lisa.new@example.test").openStream().reader()
            .use { Gson().fromJson(it, JsonArray::class.java) }
        // last() takes the newest mail in case the mailbox holds earlier ones.
        val link = mails.last().asJsonObject.get("link").asString
        // follow returns the app link to which the server redirects after confirming the address.
        val appLink = follow(link)
        assertEquals("navigate://EVENTS/EMAIL_VERIFIED", appLink)
        // newIntent hands the deep link to the running activity, as a browser would.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(appLink)))
        PitchHarness.waitFor("the confirmation") { CurrentUser.getCurrentUser()?.isEmailConfirmed == true }
        // Handling the link also closes the confirmed screen and returns to the feed.
        PitchHarness.waitFor("the dialog closed") { activity.navController.currentDestination?.id == R.id.feed }
    }

    @Test
    fun emailVerificationCodeConfirmsTheAddressAndAWrongCodeIsRefused() {
        // Nina is signed in before launch, so the dialog below runs for a signed-in user.
        PitchHarness.signIn("nina@example.test", "nina-pass")
        val controller = launch()
        val activity = controller.get()
        var verified = false
        // Nothing in the app opens this dialog yet: it is run from its host
        EmailVerificationFragment.create("nina@example.test", feature = EmailVerificationFragment.OutcomeHandler.DismissOutcome, onSuccess = { verified = true })
            .show(activity.supportFragmentManager, "EmailVerificationFragment")
        // openStream makes a new request on each call, so reading the mailbox twice sees its
        // current content each time.
        val mailbox = URL(System.getProperty("pitch.apiUrl") + "mails?to=nina@example.test")
        // Polls until the first mail arrives, because the code is sent only after the dialog is
        // shown.
        PitchHarness.waitFor("the code sent") { mailbox.openStream().reader().use { Gson().fromJson(it, JsonArray::class.java) }.size() > 0 }
        val code = mailbox.openStream().reader().use { Gson().fromJson(it, JsonArray::class.java) }.last().asJsonObject.get("code").asString
        // The dialog is found by the tag under which it was shown.
        val dialog = activity.supportFragmentManager.findFragmentByTag("EmailVerificationFragment") as EmailVerificationFragment
        PitchHarness.waitFor("the code's boxes") { dialog.hasBinding }
        val otp = dialog.binding.otpView

        // The same wrong-code rule as above applies: a real "0000" gets "1111", and any other code
        // gets "0000".
        otp.setOTP(if (code == "0000") "1111" else "0000")
        PitchHarness.waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "The code is not valid" }
        // A refused code empties the boxes.
        assertEquals("", otp.otp)
        assertFalse(verified)

        // The right code runs onSuccess, and the check after the wait confirms the dialog
        // dismissed itself.
        otp.setOTP(code)
        PitchHarness.waitFor("the verification") { verified }
        assertNull(activity.supportFragmentManager.findFragmentByTag("EmailVerificationFragment"))
        val token = PitchHarness.app().component.tokenStore().getAuthToken()
        val user = (URL(System.getProperty("pitch.apiUrl") + "user").openConnection() as HttpURLConnection)
            .apply { setRequestProperty("Authorization", "Bearer $token") }
            .inputStream.reader().use { Gson().fromJson(it, com.google.gson.JsonObject::class.java) }
        // The server now records the address as confirmed.
        assertTrue(user.get("is_email_confirmed").asBoolean)

        // Restored after a rotation, the dialogs have lost their email, country and callbacks: they close.
        EmailVerificationFragment.create("nina@example.test").show(activity.supportFragmentManager, "EmailVerificationFragment")
        // Shown without a callback; only its presence across the recreate matters here.
        EmailLoginFragment.show("nina@example.test", activity.supportFragmentManager)
        CityPickerDialogFragment.newInstance(Country("Sweden", "+46", "SE")) {}.show(activity.supportFragmentManager, "ShopCityPickerDialogFragment")
        GeneralErrorDialog.show(activity.supportFragmentManager, R.string.undefined_error_short, R.string.undefined_error, R.string.retry, R.drawable.ic_saved, null, null)
        // The tags under which the four dialogs were shown; the waits before and after the
        // recreate look them up by these.
        val tags = listOf("EmailVerificationFragment", "EmailLoginFragment", "ShopCityPickerDialogFragment", "GeneralErrorDialog")
        // All four must be attached before the activity is rebuilt, or the later check could pass
        // without any restore.
        PitchHarness.waitFor("the dialogs again") { tags.all { activity.supportFragmentManager.findFragmentByTag(it) != null } }
        // recreate destroys and rebuilds the activity, and its fragment manager restores the
        // attached dialogs from saved state.
        controller.recreate()
        // controller.get() now returns the rebuilt activity, so its new fragment manager is the
        // one checked.
        PitchHarness.waitFor("the restored dialogs closed") { tags.all { controller.get().supportFragmentManager.findFragmentByTag(it) == null } }
    }

    @Test
    fun passwordResetWithTheEmailedCodeSetsTheNewPasswordThenOpensTheLogIn() {
        val activity = launch().get()
        PitchHarness.waitFor("the onboarding") { PitchHarness.topFragment(activity)?.javaClass?.simpleName == "RegisterChatFragment" }
        // The new password goes to the dialog up front; with ResetPasswordOutcome, a correct code
        // leads on to the e-mail log-in.
        EmailVerificationFragment.create("omar@example.test", "omar-new-pass", EmailVerificationFragment.OutcomeHandler.ResetPasswordOutcome)
            .show(activity.supportFragmentManager, "EmailVerificationFragment")
        val mailbox = URL(System.getProperty("pitch.apiUrl") + "mails?to=omar@example.test")
        PitchHarness.waitFor("the code sent") { mailbox.openStream().reader().use { Gson().fromJson(it, JsonArray::class.java) }.size() > 0 }
        val code = mailbox.openStream().reader().use { Gson().fromJson(it, JsonArray::class.java) }.last().asJsonObject.get("code").asString
        val dialog = activity.supportFragmentManager.findFragmentByTag("EmailVerificationFragment") as EmailVerificationFragment
        PitchHarness.waitFor("the code's boxes") { dialog.hasBinding }
        // Filling every box submits the code; no button is pressed.
        dialog.binding.otpView.setOTP(code)
        // Once the banner is gone the log-in follows, where the new password is taken
        PitchHarness.waitFor("the log-in") { activity.supportFragmentManager.findFragmentByTag("EmailLoginFragment") != null }
        PitchHarness.signIn("omar@example.test", "omar-new-pass")
    }

    @Test
    fun premiumCheckShowsTheServersMessagesAndTheMembershipThenOpensTheOffer() {
        val activity = launch().get()
        PitchHarness.waitFor("the onboarding") { PitchHarness.topFragment(activity)?.javaClass?.simpleName == "RegisterChatFragment" }
        // Nothing in the code goes to the card video yet: run from the onboarding graph. Its video is not in the
        // first commit, so the player stops there and the next screens are opened from the graph too
        PitchHarness.topFragment(activity)!!.findNavController().navigate(R.id.cardVideoRendering)
        // Waits until the player's current media item is the bundled card video asset.
        PitchHarness.waitFor("the card video") { activity.findViewById<PlayerView>(R.id.player)?.player?.currentMediaItem?.playbackProperties?.uri.toString() == "file:///android_asset/video_render_card.mp4" }
        // The premium check is opened from the same onboarding graph.
        PitchHarness.topFragment(activity)!!.findNavController().navigate(R.id.checkPremiumFragment)
        // The three texts are awaited in order; the last is the membership that the server reports
        // for this user.
        for (text in listOf("Welcome aboard! Let's check your membership.", "Premium members see every match in full.", "Free member"))
            PitchHarness.waitFor(text) { text in PitchHarness.visibleTexts(activity) }
        // For a free member the check goes on to the premium offer.
        PitchHarness.waitFor("the premium offer") { PitchHarness.topFragment(activity) is OnboardingV2PremiumFragment }
        // The offer is opened with ONBOARDING as its subscription source.
        assertEquals(SubscriptionSourceView.ONBOARDING, (PitchHarness.topFragment(activity) as OnboardingV2PremiumFragment).navArgs.premiumPath)

        // The post-premium screen is opened directly from the graph.
        PitchHarness.topFragment(activity)!!.findNavController().navigate(R.id.postPremiumFragment)
        val text = "You're a premium member: enjoy every match!"
        PitchHarness.waitFor(text) { text in PitchHarness.visibleTexts(activity) }
    }

    @Test
    fun socialAccountIsLinkedThroughItsProvidersLogin() {
        val controller = signedIn()
        val activity = controller.get()
        activity.navController.navigate(R.id.connectSocialLogin)
        // Waits until both provider names are on screen.
        PitchHarness.waitFor("the providers") { PitchHarness.visibleTexts(activity).containsAll(listOf("Google", "Apple")) }
        // dropWhile skips every text above "Google", so the screen must end with the two
        // providers, each followed by its Link label.
        assertEquals(listOf("Google", "Link", "Apple", "Link"), PitchHarness.visibleTexts(activity).dropWhile { it != "Google" })

        val list = activity.findViewById<RecyclerView>(R.id.rv_providers)!!
        // Position 0 is Google's row; clicking it starts that provider's log-in.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // peekNextStartedActivity only looks at the intent, leaving it to be taken on the next
        // line.
        PitchHarness.waitFor("the provider's login") { shadowOf(PitchHarness.app()).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        // nextStartedActivity takes the started intent; its data is the provider's log-in URL.
        val login = shadowOf(PitchHarness.app()).nextStartedActivity.data.toString()

        // The provider consents at once and sends the user back to the app's OAuth link, which links the account
        val back = follow(login)
        // The URL is passed as the assertion message, so a failure shows what came back.
        assertTrue(back, back.startsWith("pitch://oauth?tag=oauth_callback&state="))
        // The callback is delivered to the running activity, as the browser would deliver it.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(back)))
        // Google's label turns from Link to Linked.
        PitchHarness.waitFor("the account linked") { PitchHarness.visibleTexts(activity).dropWhile { it != "Google" }.take(2) == listOf("Google", "Linked") }
        // Apple, the last row, keeps its Link label.
        assertEquals("Link", PitchHarness.visibleTexts(activity).last())
    }

    @Test
    fun pinCodeSetAfterALogInLogsTheUserInOnANewStart() {
        val activity = signedIn().get()
        // Loads the user, whose id the wait below checks before the PIN code is created.
        CurrentUser.refreshUser()
        PitchHarness.waitFor("the user") { CurrentUser.getCurrentUser()?.id == "u-lisa" }
        // What the biometric check posts after a log-in
        activity.viewModel.createPinCode.value = Unit
        PitchHarness.waitFor("the PIN code screen") { (PitchHarness.topFragment(activity) as? CreatePinCodeFragment)?.hasBinding == true }
        val create = (PitchHarness.topFragment(activity) as CreatePinCodeFragment).binding
        // A first entry of four digits moves on to the repeat step.
        create.etPin.setText("1234")
        assertEquals("Repeat your PIN code", create.tvPinTitle.text.toString())
        // A repeat that differs shows the mismatch error and starts the choice over.
        create.etPin.setText("4321")
        assertEquals("The PIN codes differ: choose one again.", create.tvPinError.text.toString())
        // After the mismatch the code is chosen again and then repeated, which sets it.
        create.etPin.setText("1234")
        create.etPin.setText("1234")
        PitchHarness.waitFor("the PIN code set") { PitchHarness.topFragment(activity) !is CreatePinCodeFragment }
        val component = PitchHarness.app().component
        // The repository now reports a PIN code.
        assertTrue(component.pinCodeRepository().isPinCodeSet())
        // The stored value is encrypted, so the plain digits must not appear in it.
        assertFalse(component.securePreferences().encryptedPinCode.value!!.contains("1234"))

        // Without tokens the app starts at the onboarding, where the PIN code logs the user in
        component.securePreferences().authToken.clear()
        component.securePreferences().refreshToken.clear()
        // A second activity starts in the same app, which now holds a PIN code but no tokens.
        val next = launch().get()
        PitchHarness.waitFor("the onboarding") { PitchHarness.topFragment(next)?.javaClass?.simpleName == "RegisterChatFragment" }
        // The PIN log-in is opened from the onboarding graph.
        PitchHarness.topFragment(next)!!.findNavController().navigate(R.id.enterPinCode)
        PitchHarness.waitFor("the PIN log-in") { (PitchHarness.topFragment(next) as? EnterPinCodeFragment)?.hasBinding == true }
        val enter = (PitchHarness.topFragment(next) as EnterPinCodeFragment).binding
        // A wrong PIN shows the error and stores no token.
        enter.etPin.setText("9999")
        PitchHarness.waitFor("the refusal") { enter.tvPinError.text.toString() == "Wrong PIN code" }
        assertNull(component.tokenStore().getAuthToken())
        // The right PIN logs the user in and restores a token.
        enter.etPin.setText("1234")
        // The onboarding ends as a log-in: the main content comes (where the log-in's PIN code offer follows)
        PitchHarness.waitFor("the main content") { next.supportFragmentManager.fragments.singleOrNull()?.javaClass?.simpleName == "MainNavHostFragment" }
        assertTrue(component.tokenStore().getAuthToken() != null)
    }

    @Test
    fun pinLogInOnADeviceWithBiometricsOffersTheBiometricLogInWhichThePromptEnables() {
        // Set before launch, so the app offers biometric log-in after the PIN log-in.
        Shadow.extract<ShadowBiometricManager>(PitchHarness.app().getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        PitchHarness.signIn("lisa@example.test", "lisa-pass")
        val component = PitchHarness.app().component
        // Stores the PIN for u-lisa directly through the repository, blocking until the write
        // completes, instead of going through the create screen.
        component.pinCodeRepository().setPinCode("u-lisa", "1234").blockingAwait()
        // Without tokens the launch starts at the onboarding.
        component.securePreferences().authToken.clear()
        component.securePreferences().refreshToken.clear()
        val activity = launch().get()
        PitchHarness.waitFor("the onboarding") { PitchHarness.topFragment(activity)?.javaClass?.simpleName == "RegisterChatFragment" }
        PitchHarness.topFragment(activity)!!.findNavController().navigate(R.id.enterPinCode)
        PitchHarness.waitFor("the PIN log-in") { (PitchHarness.topFragment(activity) as? EnterPinCodeFragment)?.hasBinding == true }
        (PitchHarness.topFragment(activity) as EnterPinCodeFragment).binding.etPin.setText("1234")

        // After the log-in the offer shows the device's prompt, bound to the keystore key; the user's finger is accepted
        PitchHarness.waitFor("the prompt") { ShadowBiometricPrompt.getCurrentPrompt() != null }
        // The offer's prompt carries this title.
        assertEquals("Log in with your fingerprint", ShadowBiometricPrompt.getCurrentPrompt()!!.title.toString())
        // Robolectric completes the current prompt as if the finger were accepted.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        PitchHarness.waitFor("the offer closed") { activity.navController.currentDestination?.id == R.id.feed }
        // After acceptance, biometric log-in is on, a key named biometric_key exists in the
        // Android keystore, and the offer is recorded as shown once.
        assertTrue(component.securePreferences().biometricEnabled.value)
        // The keystore has to be loaded before it can be queried.
        assertTrue(KeyStore.getInstance("AndroidKeyStore").apply { load(null) }.containsAlias("biometric_key"))
        assertEquals(EnrollBiometricPromptState.FIRST_TIME_SHOWN, Preferences.getInstance(activity).enrollBiometricPromptState.value)
    }

    @Test
    fun biometricOfferOnADeviceWithoutItIsShownTwiceAtMost() {
        val activity = signedIn().get()
        val preferences = Preferences.getInstance(activity)
        // The device answers as one without biometric hardware: the offer moves on and closes
        Shadow.extract<ShadowBiometricManager>(activity.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        // Three offers run in a row: the first records FIRST_TIME_SHOWN, the second NEVER_ASK, and
        // the third stays at NEVER_ASK. Each one ends back at the feed.
        for (expected in listOf(EnrollBiometricPromptState.FIRST_TIME_SHOWN, EnrollBiometricPromptState.NEVER_ASK, EnrollBiometricPromptState.NEVER_ASK)) {
            // Posting Unit to enableBiometric makes the activity run the offer.
            activity.viewModel.enableBiometric.value = Unit
            PitchHarness.waitFor("the offer answered") { preferences.enrollBiometricPromptState.value == expected }
            PitchHarness.waitFor("the offer closed") { activity.navController.currentDestination?.id == R.id.feed }
        }
        // On this device biometric log-in is never turned on.
        assertFalse(PitchHarness.app().component.securePreferences().biometricEnabled.value)
    }
}
