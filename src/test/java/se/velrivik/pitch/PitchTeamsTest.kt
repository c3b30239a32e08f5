package se.velrivik.pitch

import android.widget.TextView
import be.cymevel.appsupporter.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import se.velrivik.pitch.ui.activity.MainActivity
import se.velrivik.pitch.ui.fragment.MatchFragment
import stubs.server.ReplacementServer
import stubs.server.mutesOf
import java.net.URL

/**
 * The team tab and what it leads to, as a signed-in user reaches them from the app's start against
 * the replacement server: the sports' pages, a match (comment, mute), fixtures and results, the
 * table, the squad and a player's profile.
 */
@RunWith(RobolectricTestRunner::class)
class PitchTeamsTest {
    private lateinit var server: ReplacementServer

    @Before
    fun startServer() {
        server = PitchHarness.startServer()
        PitchHarness.signIn("lisa@example.test", "lisa-pass")
    }

    @After
    fun stopServer() {
        server.stop()
        PitchHarness.tearDown()
    }

    private fun screen(activity: MainActivity) = PitchHarness.topFragment(activity)?.javaClass?.simpleName

    private fun texts(activity: MainActivity) = PitchHarness.visibleTexts(activity)

    /** The team tab of a started app, once its football page shows the server's matches. */
    private fun teamTab(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        PitchHarness.waitFor("the feed") { screen(activity) == "FeedFragment" }
        activity.binding.bottomNavigation.selectedItemId = R.id.team
        PitchHarness.waitFor("the team tab") { "Pitch FC 2 – 1 Harbour United" in texts(activity) }
        assertEquals("TeamsFragment", screen(activity))
        return activity
    }

    private fun tap(activity: MainActivity, text: String) {
        val view = activity.window.decorView.findViewsWithText(text)
        view.performClick()
    }

    private fun android.view.View.findViewsWithText(text: String): TextView {
        val found = ArrayList<android.view.View>()
        findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT)
        return found.filterIsInstance<TextView>().first { it.isShown && it.text.toString() == text }
    }

    @Test
    fun teamTabShowsTheSportsAndTheirMatches() {
        val activity = teamTab()
        val visible = texts(activity)
        assertTrue(visible.containsAll(listOf("Football", "Basketball", "Fixtures and results", "Table", "Squad")))
        // The coming match shows its kick-off instead of a score
        assertTrue(visible.any { it.startsWith("Northside Rovers – Pitch FC, ") })
    }

    @Test
    fun matchCentreShowsTheMatchAndKeepsACommentAndAMute() {
        val activity = teamTab()
        tap(activity, "Pitch FC 2 – 1 Harbour United")
        PitchHarness.waitFor("the match") { screen(activity) == "MatchFragment" && "Pitch FC 2 – 1 Harbour United" in texts(activity) }
        val match = PitchHarness.topFragment(activity) as MatchFragment

        match.onWriteComment("What a finish!")
        PitchHarness.waitFor("the comment kept") { URL(System.getProperty("pitch.apiUrl") + "matches/201").readText().contains("What a finish!") }

        val viewModel = androidx.lifecycle.ViewModelProvider(activity)[viewmodel.MatchViewModel::class.java]
        viewModel.muteNotifications(true, 240)
        PitchHarness.waitFor("the mute kept") { mutesOf(server, 201).values.singleOrNull() == """{"muted":true,"minutes":240}""" }
        PitchHarness.waitFor("the page counts") { viewModel.pages.value?.get(2)?.title?.value?.value == 5 }
    }

    @Test
    fun fixturesTableSquadAndPlayerProfile() {
        val activity = teamTab()
        tap(activity, "Fixtures and results")
        try { PitchHarness.waitFor("the fixtures") { screen(activity) == "FixturesResultsFragment" && "Pitch FC 2 – 1 Harbour United" in texts(activity) } } catch (e: AssertionError) { println("DEBUG " + screen(activity) + " " + texts(activity)); val f = PitchHarness.topFragment(activity) as se.velrivik.pitch.ui.fragment.team.FixturesResultsFragment; val b = f.binding as se.velrivik.pitch.databinding.FragmentFixturesResultsBinding; println("DEBUG adapter=" + b.fixturesList.adapter + " count=" + b.fixturesList.adapter?.itemCount + " children=" + b.fixturesList.childCount + " h=" + b.fixturesList.height + " fixtures=" + f.getViewModel().fixtures.size + " loading=" + f.getViewModel().loading.value) }
        PitchHarness.waitFor("the fixtures") { screen(activity) == "FixturesResultsFragment" && "Pitch FC 2 – 1 Harbour United" in texts(activity) }
        assertEquals("Football", texts(activity).first { it == "Football" })

        activity.onBackPressed()
        PitchHarness.waitFor("the team tab") { screen(activity) == "TeamsFragment" && "Table" in texts(activity) }
        tap(activity, "Table")
        PitchHarness.waitFor("the table") { screen(activity) == "TablesFragment" && "League 2026" in texts(activity) }
        assertTrue("1. Pitch FC   10  7  2  1  12  23" in texts(activity))

        activity.onBackPressed()
        PitchHarness.waitFor("the team tab") { screen(activity) == "TeamsFragment" && "Squad" in texts(activity) }
        tap(activity, "Squad")
        // By squad number: players without one come last
        PitchHarness.waitFor("the squad") { screen(activity) == "SquadFragment" && texts(activity).any { it.startsWith("1  Samir Haddad") } }
        val rows = texts(activity).filter { "Erik Lind" in it || "Samir Haddad" in it || "Jonas Berg" in it }
        assertEquals(listOf("1  Samir Haddad", "9  Erik Lind", "Jonas Berg"), rows)

        tap(activity, "9  Erik Lind")
        PitchHarness.waitFor("the player") { screen(activity) == "PlayerProfileFragment" && "Erik Lind" in texts(activity) }
    }
}
