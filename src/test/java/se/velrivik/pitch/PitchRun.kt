package se.velrivik.pitch

import androidx.fragment.app.FragmentActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import se.velrivik.pitch.ui.activity.MainActivity

/**
 * Starts the Kotlin app under Robolectric against the replacement server, as README says
 * (mvn -B test -Dtest=PitchRun): MainActivity as a new install (the splash, then the onboarding), then,
 * signed in as a seed user (-Dpitch.user=, default lisa@example.test), the feed and each tab of the
 * bottom navigation. Prints each screen it reaches (the fragment on top) with its visible texts and
 * saves a PNG of it in target/screens. Not a test of its own (surefire runs it only when named).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PitchRun {

    @Test
    fun run() {
        val server = PitchHarness.startServer()
        try {
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            show(controller.get())
            PitchHarness.waitFor("the onboarding") { PitchHarness.topFragment(controller.get())?.javaClass?.simpleName != "SplashFragment" }
            PitchHarness.runFor(1000)
            show(controller.get())
            controller.pause().stop().destroy()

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

    private fun show(activity: FragmentActivity) {
        val screen = PitchHarness.topFragment(activity)?.javaClass?.simpleName ?: activity.javaClass.simpleName
        println("== $screen ${PitchHarness.visibleTexts(activity)}")
        println("   " + PitchHarness.screenshot(activity, screen))
    }
}
