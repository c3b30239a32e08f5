package se.velrivik.pitch

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import be.cymevel.appsupporter.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import se.velrivik.pitch.ui.activity.MainActivity
import fixtureitems.FixtureSection
import fixtureitems.FixtureSectionBinding
import fixtureitems.FixtureSectionComparator
import fixtureitems.FixtureSectionKeySelector
import se.velrivik.pitch.databinding.FragmentTeamsBinding
import se.velrivik.pitch.model.entities.team.CheckinPlace
import se.velrivik.pitch.model.entities.team.Match
import se.velrivik.pitch.ui.fragment.MatchFragment
import se.velrivik.pitch.ui.fragment.team.BasketballTeamsFragment
import se.velrivik.pitch.ui.fragment.team.FixtureGroupKeyProperty
import se.velrivik.pitch.ui.fragment.team.FixturePrimarySortProperty
import se.velrivik.pitch.ui.fragment.team.FixtureSecondarySortProperty
import se.velrivik.pitch.ui.fragment.team.FixtureTertiarySortProperty
import se.velrivik.pitch.ui.fragment.team.TeamsFragment
import viewmodel.MatchViewModel
import stubs.server.ReplacementServer
import stubs.server.checkinsOf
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
        // Signing in here lets teamTab and the deep-link tests expect the feed or a match rather
        // than the onboarding a new install gets.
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
        // setup() takes the activity through create, start and resume, so the waits below see a
        // laid-out window.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        PitchHarness.waitFor("the feed") { screen(activity) == "FeedFragment" }
        activity.binding.bottomNavigation.selectedItemId = R.id.team
        // Waiting on a score line, not only the tab, makes sure the football page has received the
        // server's matches before any test reads or taps it.
        PitchHarness.waitFor("the team tab") { "Pitch FC 2 – 1 Harbour United" in texts(activity) }
        assertEquals("TeamsFragment", screen(activity))
        return activity
    }

    private fun tap(activity: MainActivity, text: String) {
        // Throws if no shown view has exactly this text, so a missing screen fails at the tap
        // rather than at a later wait.
        val view = activity.window.decorView.findViewsWithText(text)
        view.performClick()
    }

    /**
     * The View member findViewsWithText takes three arguments, so this one-argument extension is
     * the one called and it does not recurse.
     */
    private fun android.view.View.findViewsWithText(text: String): TextView {
        val found = ArrayList<android.view.View>()
        // Android's FIND_VIEWS_WITH_TEXT matches text that contains the query, ignoring case, so
        // this list can hold near-matches.
        findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT)
        // The equality check drops those near-matches, and isShown drops views under hidden
        // ancestors, such as a pager page that is not current.
        return found.filterIsInstance<TextView>().first { it.isShown && it.text.toString() == text }
    }

    @Test
    fun teamTabShowsTheSportsTheirMatchesAndTheBasketballTable() {
        val activity = teamTab()
        val visible = texts(activity)
        assertTrue(visible.containsAll(listOf("Football", "Basketball", "Fixtures and results", "Table", "Squad")))
        // The coming match shows its kick-off instead of a score
        assertTrue(visible.any { it.startsWith("Northside Rovers – Pitch FC, ") })

        // The basketball page has its own matches and fixtures list
        val teams = PitchHarness.topFragment(activity) as TeamsFragment
        (teams.binding as FragmentTeamsBinding).pageView.currentItem = 1
        // Page index 1 of the teams pager is the basketball page; its own score line proves the
        // page's data arrived.
        PitchHarness.waitFor("the basketball page") { "Pitch FC Basket 81 – 77 City Hoops" in texts(activity) }
        // The search is limited to the basketball child fragment's view because the football page
        // carries the same "Fixtures and results" label.
        teams.childFragmentManager.fragments.single { it is BasketballTeamsFragment }.requireView().findViewsWithText("Fixtures and results").performClick()
        PitchHarness.waitFor("the basketball fixtures") { screen(activity) == "BasketballFixturesResultsFragment" && "Pitch FC Basket 81 – 77 City Hoops" in texts(activity) }

        activity.onBackPressed()
        // The basketball score in this wait confirms that going back kept the pager on page 1, so
        // the next lookup finds that page's "Table".
        PitchHarness.waitFor("the basketball page") { screen(activity) == "TeamsFragment" && "Pitch FC Basket 81 – 77 City Hoops" in texts(activity) }
        teams.childFragmentManager.fragments.single { it is BasketballTeamsFragment }.requireView().findViewsWithText("Table").performClick()
        // The row is matched as one whole string, so its spacing and column order are part of what
        // is checked.
        PitchHarness.waitFor("the basketball table") { screen(activity) == "BasketballTablesFragment" && "1. Pitch FC Basket   8  6  0  2  40  12" in texts(activity) }
    }

    @Test
    fun matchCentreFromItsPushShowsTheMatchAndKeepsACommentACheckInAndAMute() {
        // A push's link (navigate://MATCH/201) opens the match centre
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("navigate://MATCH/201"))).setup().get()
        PitchHarness.waitFor("the match") { screen(activity) == "MatchFragment" && "Pitch FC 2 – 1 Harbour United" in texts(activity) }
        // Its first tab lists the match card
        PitchHarness.waitFor("the match card") { listOf("Events", "Line-ups", "Comments", "2 - 1").all { it in texts(activity) } }
        val match = PitchHarness.topFragment(activity) as MatchFragment
        // Taken from the activity's ViewModel store; the lineup, match and pages waits below poll
        // this instance.
        val viewModel = ViewModelProvider(activity)[MatchViewModel::class.java]
        // A line-up counts as having substitutes' data when either team has a list, even an empty one
        PitchHarness.waitFor("the line-up") { viewModel.lineup.value != null }
        assertTrue(viewModel.lineup.value!!.hasUsedSubsData)
        assertFalse(viewModel.lineup.value!!.hasUnusedSubsData)

        // The comment input under the pages sends what is written
        assertTrue(match.binding.sendCommentView.isShown)
        match.binding.sendCommentView.findViewById<EditText>(R.id.emoji_edit_text)!!.setText("What a finish!")
        match.binding.sendCommentView.findViewById<View>(R.id.send_comment)!!.performClick()
        // Reads the server's copy of match 201 over HTTP at the pitch.apiUrl property, so the wait
        // proves the comment was stored and not only shown.
        PitchHarness.waitFor("the comment kept") { URL(System.getProperty("pitch.apiUrl") + "matches/201").readText().contains("What a finish!") }
        match.binding.tabLayout.getTabAt(2)!!.select()
        // Tab index 2 is the comments page; the absence of the "2 - 1" card text confirms the
        // first tab's content left the screen.
        PitchHarness.waitFor("the comment shown") { "What a finish!" in texts(activity) && "2 - 1" !in texts(activity) }
        match.binding.tabLayout.getTabAt(1)!!.select()
        // Tab index 1 shows the line-ups with each team's formation.
        PitchHarness.waitFor("the line-ups shown") { "Pitch FC  4-4-2" in texts(activity) && "Harbour United  4-3-3" in texts(activity) }
        // The toolbar's menu opens the sheets: a check-in place, then the mute choice
        match.binding.toolbar.menu.performIdentifierAction(R.id.checkin, 0)
        (sheetText("At the pub").parent as android.view.View).performClick()
        // Both sides must agree: the server holds one check-in with the value "Pub", and the view
        // model's match holds CheckinPlace.PUB.
        PitchHarness.waitFor("the check-in kept") { checkinsOf(server, 201).values.singleOrNull() == "Pub" && viewModel.match.value?.checkinPlace == CheckinPlace.PUB }
        match.binding.tabLayout.getTabAt(0)!!.select()
        // Returning to tab 0 shows that the match card reflects the check-in.
        PitchHarness.waitFor("the check-in on the match card") { "At the pub" in texts(activity) }
        match.binding.toolbar.menu.performIdentifierAction(R.id.mute, 0)
        val mute = sheetText("Mute")
        (mute.parent as ListView).run { performItemClick(mute, getPositionForView(mute), 0) }
        // The server must hold exactly one mute body for match 201, carrying muted true and 240
        // minutes.
        PitchHarness.waitFor("the mute kept") { mutesOf(server, 201).values.singleOrNull() == """{"muted":true,"minutes":240}""" }
        // The third page's title holds a count, expected to reach 5 after these actions.
        PitchHarness.waitFor("the page counts") { viewModel.pages.value?.get(2)?.title?.value?.value == 5 }
    }

    @Test
    fun matchCentreOfAMatchThatCannotBeLoadedShowsItsErrorOnce() {
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("navigate://MATCH/999"))).setup().get()
        // Match 999 is unknown to the server, so the first toast marks the failed load.
        PitchHarness.waitFor("the error") { screen(activity) == "MatchFragment" && ShadowToast.shownToastCount() > 0 }
        // The failed load ends the loading and is not tried again
        PitchHarness.runFor(1500)
        // Letting 1500 ms pass before counting catches any retry, which would raise the toast
        // count above 1.
        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals("No such match: 999", ShadowToast.getTextOfLatestToast())
        assertEquals(false, ViewModelProvider(activity)[MatchViewModel::class.java].matchLoading.value)
    }

    /** The view showing [text] in the bottom sheet that is open. */
    private fun sheetText(text: String): TextView {
        // The most recent dialog is taken to be the sheet just opened from the toolbar menu.
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        // The sheet's rows may appear after it opens, so the text is awaited before the lookup.
        PitchHarness.waitFor("the sheet's $text") { text in PitchHarness.visibleTexts(sheet) }
        return sheet.findViewsWithText(text)
    }

    @Test
    fun fixturesTableSquadAndPlayerProfile() {
        val activity = teamTab()
        tap(activity, "Fixtures and results")
        PitchHarness.waitFor("the fixtures") { screen(activity) == "FixturesResultsFragment" && "Pitch FC 2 – 1 Harbour United" in texts(activity) }
        // The fixtures screen keeps the sport's label showing.
        assertEquals("Football", texts(activity).first { it == "Football" })

        activity.onBackPressed()
        PitchHarness.waitFor("the team tab") { screen(activity) == "TeamsFragment" && "Table" in texts(activity) }
        tap(activity, "Table")
        PitchHarness.waitFor("the table") { screen(activity) == "TablesFragment" && "League 2026" in texts(activity) }
        // Row for first place; the spaced columns must match exactly.
        assertTrue("1. Pitch FC   10  7  2  1  12  23" in texts(activity))

        activity.onBackPressed()
        PitchHarness.waitFor("the team tab") { screen(activity) == "TeamsFragment" && "Squad" in texts(activity) }
        tap(activity, "Squad")
        // By squad number: players without one come last
        PitchHarness.waitFor("the squad") { screen(activity) == "SquadFragment" && texts(activity).any { it.startsWith("1  Samir Haddad") } }
        val rows = texts(activity).filter { "Erik Lind" in it || "Samir Haddad" in it || "Jonas Berg" in it }
        // Samir Haddad (1) comes before Erik Lind (9), and Jonas Berg, who has no number, comes
        // last, regardless of name order.
        assertEquals(listOf("1  Samir Haddad", "9  Erik Lind", "Jonas Berg"), rows)

        // The tap needs the squad row's full text, number included.
        tap(activity, "9  Erik Lind")
        PitchHarness.waitFor("the player") { screen(activity) == "PlayerProfileFragment" && "Erik Lind" in texts(activity) }
    }

    @Test
    fun fixturesGroupByMonthInKickOffOrder() {
        val group = FixtureGroupKeyProperty.INSTANCE
        // The sections come from a key selector over the month key and a comparator built on three
        // sort properties plus that key.
        val sections = FixtureSectionBinding(
            FixtureSectionKeySelector(group),
            FixtureSectionComparator(arrayOf(FixturePrimarySortProperty.INSTANCE, FixtureSecondarySortProperty.INSTANCE, FixtureTertiarySortProperty.INSTANCE), group)
        )
        val december = fixture(3, "B", "2026-12-20T15:00:00+0000")
        val novemberLate = fixture(2, "A", "2026-11-30T15:00:00+0000")
        // Home "Z" on 2 November still comes before home "A" on 30 November, so kick-off time
        // outranks the team name within a month.
        val novemberEarly = fixture(1, "Z", "2026-11-02T15:00:00+0000")
        // This fixture shares December's kick-off exactly; it is expected first, so the lower sort
        // properties settle ties between fixtures with the same kick-off.
        val sameKickOff = fixture(4, "A", "2026-12-20T15:00:00+0000")
        // The input starts with December, yet "2026-11" comes out first, so sections are ordered
        // by key and not by first appearance.
        assertEquals(
            listOf(FixtureSection("2026-11", listOf(novemberEarly, novemberLate)), FixtureSection("2026-12", listOf(sameKickOff, december))),
            sections.sections(listOf(december, novemberLate, sameKickOff, novemberEarly))
        )
    }

    /**
     * The DateTypeAdapter is registered so Gson parses kickoff_at with its +0000 offset into a
     * Date. Only the fields the grouping needs are given, and every fixture has the away team "X".
     */
    private fun fixture(id: Long, home: String, kickoff: String): Match = com.google.gson.GsonBuilder()
        .registerTypeAdapter(java.util.Date::class.java, se.velrivik.pitch.utils.DateTypeAdapter()).create()
        .fromJson("""{"id":$id,"home_team_name":"$home","away_team_name":"X","kickoff_at":"$kickoff"}""", Match::class.java)
}
