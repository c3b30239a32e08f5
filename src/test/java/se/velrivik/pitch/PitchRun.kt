package se.velrivik.pitch

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import se.velrivik.pitch.ui.activity.MainActivity

/**
 * Starts the Kotlin app under Robolectric, as README says (mvn -B test -Dtest=PitchRun): MainActivity
 * before the replacement server is up (the splash, which cannot get its A/B config), then as a new
 * install against the server (the onboarding), then, signed in as a seed user (-Dpitch.user=, default
 * lisa@example.test), the feed and each tab of the bottom navigation. Prints each screen it reaches (the
 * fragment on top) with its visible texts and saves a PNG of it in target/screens. Not a test of its own
 * (surefire runs it only when named).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PitchRun {

    @Test
    fun run() {
        val splash = Robolectric.buildActivity(MainActivity::class.java).setup()
        PitchHarness.waitFor("the splash's error") { ShadowDialog.getLatestDialog()?.isShowing == true }
        show(splash.get(), ShadowDialog.getLatestDialog())
        splash.pause().stop().destroy()

        val server = PitchHarness.startServer()
        try {
            val install = Robolectric.buildActivity(MainActivity::class.java).setup()
            PitchHarness.waitFor("the onboarding") { PitchHarness.topFragment(install.get())?.javaClass?.simpleName == "RegisterChatFragment" }
            PitchHarness.runFor(1000)
            show(install.get())
            install.pause().stop().destroy()

            val user = System.getProperty("pitch.user", "lisa@example.test")
            PitchHarness.signIn(user, System.getProperty("pitch.password", user.substringBefore('@') + "-pass"))
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            PitchHarness.waitFor("the feed") { PitchHarness.topFragment(main)?.javaClass?.simpleName == "FeedFragment" }
            PitchHarness.runFor(2000)
            show(main)
            val menu = main.binding.bottomNavigation.menu
            for (i in 0 until menu.size()) {
                val item = menu.getItem(i)
                try {
                    main.binding.bottomNavigation.selectedItemId = item.itemId
                    PitchHarness.runFor(2000)
                    show(main)
                } catch (failed: RuntimeException) {
                    println("!! ${item.title} failed: $failed")
                }
            }
        } finally {
            server.stop()
            PitchHarness.tearDown()
        }
    }

    private fun show(activity: FragmentActivity, dialog: Dialog? = null) {
        val screen = PitchHarness.topFragment(activity)?.javaClass?.simpleName ?: activity.javaClass.simpleName
        val dialogTexts = dialog?.window?.decorView?.let { PitchHarness.visibleTexts(it) }.orEmpty()
        println("== $screen ${PitchHarness.visibleTexts(activity.window.decorView) + dialogTexts}")
        println("   " + PitchHarness.screenshot(activity, screen))
    }
}
