/*
 * Checks, under Robolectric, that the Kotlin models read their JSON, map their values, merge
 * pages, compare and format as the app expects. Most tests parse a literal JSON string with Gson
 * and assert on the resulting object or a value it derives. The LiveData-backed models are
 * observed with observeForever, and the main looper is idled through Robolectric's shadow so that
 * posted or timed updates reach those observers before the asserts. The serialization tests write
 * models through ObjectOutputStream to show they still work when passed as Serializable arguments.
 */
package se.velrivik.pitch

import android.os.Looper
import androidx.lifecycle.Observer
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.reactivex.functions.BiFunction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import se.velrivik.pitch.filter.FilterItem
import se.velrivik.pitch.matchanalytics.AnalyticsMatchStatus
import se.velrivik.pitch.model.entities.MatchStatus
import se.velrivik.pitch.model.entities.ProfileCard
import se.velrivik.pitch.model.entities.response.DataResponse
import se.velrivik.pitch.model.entities.response.MembershipType
import se.velrivik.pitch.model.entities.response.Type
import se.velrivik.pitch.model.entities.social.QuizQuestion
import se.velrivik.pitch.model.entities.social.QuizQuestionType
import se.velrivik.pitch.model.entities.team.BasketballPlayer
import se.velrivik.pitch.model.entities.team.Match
import se.velrivik.pitch.model.entities.team.PlayerGender
import se.velrivik.pitch.model.entities.ticket.TicketType
import se.velrivik.pitch.model.entities.ticket.model.TicketUiModel
import se.velrivik.pitch.utils.SafeTypeAdapterFactory
import com.google.gson.JsonPrimitive
import se.velrivik.pitch.model.entities.response.Player
import se.velrivik.pitch.model.entities.response.User
import se.velrivik.pitch.model.entities.starting11.Starting11Formation
import se.velrivik.pitch.model.entities.team.Table
import se.velrivik.pitch.utils.DateTypeAdapter
import se.velrivik.pitch.utils.LocaleUtils
import se.velrivik.pitch.model.entities.Country
import se.velrivik.pitch.model.entities.collectid.CollectIdProductHistory
import se.velrivik.pitch.model.entities.social.QuestionType
import se.velrivik.pitch.model.entities.social.Quiz
import se.velrivik.pitch.model.entities.starting11.Starting11Share
import se.velrivik.pitch.model.entities.ticket.model.TicketDetailUiModel
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.time.Duration
import java.time.Instant
import java.util.Calendar
import java.util.Date

/** The Kotlin part's models: JSON names, mappings and paging rules. */
@RunWith(RobolectricTestRunner::class)
class PitchModelsTest {
    /**
     * A plain Gson with no registered adapters, so each parse below depends only on what the model
     * classes declare themselves.
     */
    private val gson = Gson()

    @Test
    fun enumsParseFromTheirJsonNames() {
        assertEquals(MembershipType.HALF_YEARLY, gson.fromJson("\"halfYearly\"", MembershipType::class.java))
        assertEquals(Type.MAN_OF_THE_MATCH, gson.fromJson("\"man_of_the_match\"", Type::class.java))
        // The status name as the server writes it, capitalised; it must both map to the analytics
        // AFTER status and count as a result.
        val played = gson.fromJson("\"Played\"", MatchStatus::class.java)
        assertEquals(AnalyticsMatchStatus.AFTER, played.asAnalyticsStatus())
        assertEquals(true, played.isResult())
    }

    @Test
    fun filterItemsMapToFeedTypesAndTheRestToAll() {
        assertEquals(Type.LIVESTREAM, Type.fromFilterItem(FilterItem.LIVESTREAM))
        // A null filter item, not only an unmapped one, falls back to ALL.
        assertEquals(Type.ALL, Type.fromFilterItem(null))
    }

    @Test
    fun unknownQuizTypeFallsBackToTextOnly() {
        val q = gson.fromJson("{\"id\":1,\"image\":\"\",\"text\":\"Q\",\"options\":[],\"type\":\"with_gifs\"}", QuizQuestion::class.java)
        assertEquals(QuizQuestionType.WITH_GIFS, q.getQuestionType())
        // The copy keeps every other field, so only the unknown type string "video" decides the
        // fallback.
        assertEquals(QuizQuestionType.TEXT_ONLY, q.copy(type = "video").getQuestionType())
    }

    @Test
    fun pagesMergeWithSummedTotalsAndTheEarlierStamp() {
        // The fourth arguments, 4 and 3, are the totals that the merge sums to 7; the second page
        // carries the earlier of the two stamps, which the merge keeps.
        val a = DataResponse(listOf(1, 2), 1, 2, 4, 2, "2024-05-02")
        val b = DataResponse(listOf("x"), 2, 1, 3, 3, "2024-05-01")
        // The combiner turns the first page's numbers into strings and appends the second page's
        // data, giving "1", "2", "x".
        val merged = DataResponse.merge(a, b, BiFunction<List<Int>, List<String>, List<String>> { x, y -> x.map { it.toString() } + y })
        assertEquals(listOf("1", "2", "x"), merged.data)
        assertEquals(7, merged.totalEntries)
        assertEquals(3, merged.pageSize)
        assertEquals("2024-05-01", merged.updatedAt)
        assertEquals(3, merged.nextPage)
        // An empty response has no next page, so paging stops there.
        assertNull(DataResponse.empty<Int>().nextPage)
    }

    @Test
    fun anUnnumberedPlayerComparesEqualAndANumberedOneAfterIt() {
        // Only the number varies between the players compared; the name follows from it.
        fun p(n: Int?) = BasketballPlayer("P$n", PlayerGender.MAN, "C", n, "ic")
        assertEquals(0, p(null).compareTo(p(7)))
        assertEquals(1, p(7).compareTo(p(null)))
        // Numbers compare as numbers: 4 comes before 12, though "12" would sort before "4" as
        // text.
        assertEquals(-1, p(4).compareTo(p(12)))
    }

    @Test
    fun loyaltyCardShowsItsLastFourDigitsUntilRevealed() {
        val card = ProfileCard.Loyalty(cardNumber = "1234567812345678", cvc2 = "321")
        val number = card.displayCardNumber
        val cvc = card.displayCvc2
        // The two values are read while they have active observers, as the app's views would
        // observe them.
        number.observeForever {}
        cvc.observeForever {}
        // Hidden, a sixteen-digit number shows its last four digits and the three-digit code shows
        // three asterisks.
        assertEquals("5678", number.value)
        assertEquals("***", cvc.value)
        card.revealSecrets()
        // Idling the main looper lets the reveal's updates reach the observed values before they
        // are checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("1234 5678 1234 5678", number.value)
        assertEquals("321", cvc.value)

        // A shorter number is shown whole, in groups of four.
        val short = ProfileCard.Loyalty(cardNumber = "123456").apply { revealSecrets() }.displayCardNumber
        short.observeForever {}
        shadowOf(Looper.getMainLooper()).idle()
        // "123456" splits into a full group of four and a remainder of two, separated by one
        // space.
        assertEquals("1234 56", short.value)
    }

    @Test
    fun aTicketsFailedSaveIsRetriedThroughItsCurrentError() {
        val ticket = TicketDetailUiModel(1, TicketType.MATCH, "h", code = "c", section = "s", tribune = "t", description = "d")
        val error = Throwable("disk full")
        var retried = false
        // The lambda stands in for the retry; the test only checks that the current error passes
        // it on.
        ticket.errorTicketLoading(error) { retried = true }
        // The error reaches currentError only once the main looper has run.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(error, ticket.currentError.error)
        ticket.currentError.onRetry()
        assertEquals(true, retried)
    }

    @Test
    fun modelsBuiltWithoutTheirInitializersStillAnswer() {
        // Gson builds a history item without running its initializers.
        assertEquals("+0", gson.fromJson("{\"title\":\"Derby\"}", CollectIdProductHistory::class.java).extraImagesText)
        // A quiz passed as a Serializable argument is written and read back, and reads its access again.
        val quiz = Quiz(QuestionType.QUIZ, "Q", 7, false, null, null, true, 1, publishedAt = null)
        // Java serialization writes the quiz to bytes and reads it back, as a Serializable
        // argument would be.
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).writeObject(quiz) }.toByteArray()
        val back = ObjectInputStream(ByteArrayInputStream(bytes)).readObject() as Quiz
        // The Int 7 given to the constructor comes back as the Long id.
        assertEquals(7L, back.id)
        // Observing canAccess on the read-back copy must not fail, though it was never constructed
        // normally.
        back.canAccess.observeForever {}
        // A live match that Gson reads counts its minutes on from the server's, also over minutes unobserved,
        // and is written as a Serializable argument.
        val match = gson.fromJson("{\"match_time_mins\":62}", Match::class.java)
        val minutes = mutableListOf<String>()
        val observer = Observer<String> { minutes += it }
        match.matchTime.observeForever(observer)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        match.matchTime.removeObserver(observer)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5))
        match.matchTime.observeForever(observer)
        // Observed at 62, the clock gives 63 after one minute; five unobserved minutes later a new
        // observation gives 68 (62 + 1 + 5), with nothing recorded in between.
        assertEquals(listOf("62'", "63'", "68'"), minutes)
        // Writing the Gson-built match must not throw, though it now holds a running clock.
        ObjectOutputStream(ByteArrayOutputStream()).writeObject(match)
    }

    @Test
    fun ticketKickOffIsShownInTheAppLocale() {
        val ticket = TicketUiModel(1, TicketType.MATCH, "h", description = "d", kickOfDate = "2024-03-05T19:30:00")
        // The ISO local date-time is shown as two-digit day, short month and hours:minutes, and a
        // missing kick-off gives null instead of a text.
        assertEquals("05 Mar 19:30", ticket.getParsedDate(ApplicationProvider.getApplicationContext()))
        assertNull(ticket.copy(kickOfDate = null).getParsedDate(ApplicationProvider.getApplicationContext()))
    }

    @Test
    fun safeAdapterTurnsABadValueIntoNullAndReadsOn() {
        val safe = GsonBuilder().registerTypeAdapterFactory(SafeTypeAdapterFactory()).create()
        // The middle element is an object where an enum name is expected.
        val list = safe.fromJson("[\"live\",{\"x\":1},\"after\"]", Array<MatchStatus?>::class.java)
        // The bad element becomes null and the reading goes on, so "after" still yields AFTER.
        assertEquals(listOf(MatchStatus.LIVE, null, MatchStatus.AFTER), list.toList())
    }

    @Test
    fun namesTablesFormationsAndDatesKeepToTheirData() {
        // A player without a last name is shown by the initial alone, a user with an empty first name by the other initial.
        assertEquals("J.", gson.fromJson("{\"first_name\":\"Jon\"}", Player::class.java).lineupName)
        assertEquals("S", gson.fromJson("{\"first_name\":\"\",\"last_name\":\"smith\"}", User::class.java).fullNameFirstLetters)
        // A two-team table with the favourite first is shown whole.
        val table = gson.fromJson("{\"tournament_name\":\"League\",\"entries\":[{\"favorite_team\":true},{\"favorite_team\":false}]}", Table::class.java)
        // With only two entries and the favourite among them, trimming leaves both.
        assertEquals(2, table.getTrimmedTable().entries.size)
        // 4-5-1 has as many outfield places as 5-4-1.
        assertEquals(Starting11Formation.FiveFourOne.playerHolders.size, Starting11Formation.FourFiveOne.playerHolders.size)
        // A kick-off an hour ahead of UTC is an hour earlier in UTC.
        assertEquals(Date.from(Instant.parse("2024-03-05T18:30:00Z")), DateTypeAdapter.parseDate(JsonPrimitive("2024-03-05T19:30:00+01:00")))
        // A fan since a day short of a year counts no whole year.
        val almostAYear = Calendar.getInstance().apply { add(Calendar.YEAR, -1); add(Calendar.DAY_OF_YEAR, 1) }.time
        // The date is one year back plus one day, so the fan is one day short of a whole year.
        assertEquals(0, LocaleUtils.fanYears(0, almostAYear))
        // A country without a code has no flag; a shared line-up's link keeps its match and its user apart.
        assertEquals("", Country().emojiFlag)
        // The path joins the share's type with its first and third arguments; the middle argument
        // is not part of it.
        assertEquals("STARTING_11/12/345", Starting11Share(12, "lineup", "345").deeplinkPath)
    }
}
