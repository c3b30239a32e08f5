/*
 * Exercises the community features from a signed-in start against the replacement server:
 * discussion topics and comments, the social poll, vote and quiz, the starting-eleven game, and
 * the club chat. Each test builds MainActivity and drives its screens through PitchHarness waits
 * and view clicks. It then checks the server's stored data, either with call, which always sends
 * Lisa's seed token, or with the tokenless topic listing. clickRow finds a view by its exact text
 * and climbs to the nearest ancestor with a click listener, so list rows are tapped as a user
 * would tap them. The server is started fresh before each test and stopped after it.
 */
package se.velrivik.pitch

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import be.cymevel.appsupporter.R
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import navdirections.ActionGlobalToSocial
import navdirections.ActionGlobalToLineupsRevealed
import navdirections.ActionGlobalToTopichDetails
import android.widget.EditText
import se.velrivik.pitch.databinding.FragmentTopicDetailsBinding
import se.velrivik.pitch.ui.fragment.TopicDetailsFragment
import androidx.core.os.bundleOf
import org.robolectric.annotation.Config
import se.velrivik.pitch.databinding.FragmentStarting11Binding
import se.velrivik.pitch.ui.fragment.starting11.Starting11Fragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import se.velrivik.pitch.databinding.FragmentCreateTopicBinding
import se.velrivik.pitch.databinding.FragmentDiscussPagedBinding
import se.velrivik.pitch.ui.activity.MainActivity
import se.velrivik.pitch.ui.fragment.CreateTopicFragment
import se.velrivik.pitch.ui.fragment.TopicDetailsFragmentNew
import se.velrivik.pitch.ui.fragment.social.SocialFragment
import se.velrivik.pitch.ui.fragment.social.SocialViewModel
import androidx.lifecycle.ViewModelProvider
import se.velrivik.pitch.ui.fragment.social.QuizResultsFragment
import se.velrivik.pitch.ui.fragment.social.QuizRulesFragment
import stubs.server.ReplacementServer
import android.app.Activity
import android.content.Intent
import android.net.Uri
import org.robolectric.Shadows.shadowOf
import se.velrivik.pitch.ui.fragment.chat.ChatsListFragment
import se.velrivik.pitch.ui.fragment.chat.SMAChatFragment
import java.io.File
import com.google.firebase.messaging.RemoteMessage
import se.velrivik.pitch.ui.messaging.MessagingService
import java.net.HttpURLConnection
import java.net.URL

/** The community from the app's start against the replacement server: the discussion and its topics. */
@RunWith(RobolectricTestRunner::class)
class PitchCommunityTest {
    /**
     * Replaced for every test, so topics, votes and chats start from the server's seed.
     */
    private lateinit var server: ReplacementServer

    @Before
    fun startServer() {
        // Runs before each test, so the server answers the activity's first calls.
        server = PitchHarness.startServer()
    }

    @After
    fun stopServer() {
        // The server is stopped first, then the harness is torn down.
        server.stop()
        PitchHarness.tearDown()
    }

    /**
     * Shorthand for the harness's top fragment, used by most waits below.
     */
    private fun screen(activity: MainActivity): Fragment? = PitchHarness.topFragment(activity)

    /** Lisa signed in, on the discussion's tab. */
    private fun discuss(): MainActivity {
        // Signing in before the activity exists makes it open on the feed.
        PitchHarness.signIn("lisa@example.test", "lisa-pass")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        PitchHarness.waitFor("the feed") { screen(activity)?.javaClass?.simpleName == "FeedFragment" }
        // Selecting the bottom navigation item switches to the discussion tab.
        activity.binding.bottomNavigation.selectedItemId = R.id.paged_discuss
        // Also waits for a seeded topic title, so the list has loaded and not only its fragment.
        PitchHarness.waitFor("the topics") {
            screen(activity)?.javaClass?.simpleName == "PagedDiscussFragment" && "Who starts up front?" in PitchHarness.visibleTexts(activity)
        }
        return activity
    }

    private fun topicTitles(order: String): List<String> {
        // Asks, without a token, for at most 50 topics of the first page in the given order;
        // topics past that are not returned.
        val call = URL(System.getProperty("pitch.apiUrl") + "topics?order=$order&page=1&limit=50").openConnection() as HttpURLConnection
        val data = call.inputStream.reader().use { JsonParser.parseReader(it) }.asJsonObject.getAsJsonArray("data")
        // Titles come back in the server's order, so for "recent" the first one is the newest.
        return data.map { it.asJsonObject["title"].asString }
    }

    /** Opens the topic editor from the discussion's button. */
    private fun editor(activity: MainActivity): FragmentCreateTopicBinding {
        (screen(activity)!!.let { (it as se.velrivik.pitch.utils.BaseBindingFragment<*>).binding } as FragmentDiscussPagedBinding).discussNewButton.performClick()
        // The editor replaces the discussion as top fragment.
        PitchHarness.waitFor("the topic editor") { screen(activity) is CreateTopicFragment }
        return (screen(activity) as CreateTopicFragment).binding
    }

    @Test
    fun postedTopicIsStoredAndShownInTheDiscussion() {
        val activity = discuss()
        assertEquals("PagedDiscussFragment", screen(activity)?.javaClass?.simpleName)

        val editor = editor(activity)
        editor.titleInput.setText("Away trip to the cup final")
        editor.textInput.setText("Who is coming on the bus?")
        // Gives the editor time to take in the typed texts before the post action runs.
        PitchHarness.runFor(200)
        // performIdentifierAction returns true only when the post item was handled.
        assertTrue(editor.toolbar.menu.performIdentifierAction(R.id.post, 0))

        PitchHarness.waitFor("the discussion with the new topic") {
            screen(activity)?.javaClass?.simpleName == "PagedDiscussFragment" && "Away trip to the cup final" in PitchHarness.visibleTexts(activity)
        }
        // Ordered by recency, the server lists the new topic first.
        assertEquals("Away trip to the cup final", topicTitles("recent").first())
    }

    @Test
    fun topicWithAWordNotAllowedCannotBePosted() {
        val activity = discuss()
        val editor = editor(activity)
        // The item is fetched once, and its enabled state is read again after each change of text.
        val post = editor.toolbar.menu.findItem(R.id.post)
        editor.titleInput.setText("Referee")
        editor.textInput.setText("What an idiot")
        // A text with a disallowed word turns posting off even though a title is given.
        PitchHarness.waitFor("posting turned off") { !post.isEnabled }
        editor.textInput.setText("What a call")
        // Replacing that word turns posting back on.
        PitchHarness.waitFor("posting turned on") { post.isEnabled }
        // A blank title turns it off again
        editor.titleInput.setText(" ")
        PitchHarness.waitFor("posting turned off") { !post.isEnabled }
    }

    private fun call(method: String, path: String, body: String? = null): String {
        val call = URL(System.getProperty("pitch.apiUrl") + path).openConnection() as HttpURLConnection
        call.requestMethod = method
        // Every call goes out as Lisa with her fixed seed token, whatever token the app holds.
        call.setRequestProperty("Authorization", "Bearer seed-token-lisa")
        // Only calls with a body send one, as JSON.
        if (body != null) {
            call.doOutput = true
            call.setRequestProperty("Content-Type", "application/json")
            call.outputStream.use { it.write(body.toByteArray()) }
        }
        // inputStream throws an IOException for an error status, so a refused call fails the test
        // here.
        return call.inputStream.reader().use { it.readText() }
    }

    /**
     * Texts come back in the order the server keeps them.
     */
    private fun commentTexts(topicId: Long) =
        JsonParser.parseString(call("GET", "topics/$topicId/comments")).asJsonArray.map { it.asJsonObject["text"].asString }

    /** Clicks the row that shows [text]. */
    private fun clickRow(activity: MainActivity, text: String) {
        // Depth first; gives the first TextView whose whole text equals the wanted one.
        fun find(view: View): View? = when {
            view is TextView && view.text?.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        // !! fails the test at once when no view shows the text.
        var row = find(activity.window.decorView)!!
        // A text view inside a row usually has no listener itself, so the walk climbs to the first
        // ancestor that has one and clicks that.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
    }

    private fun topic(activity: MainActivity, title: String): TopicDetailsFragmentNew {
        clickRow(activity, title)
        // Waits until the screen shows this very title, so a topic opened earlier is not taken for
        // it.
        PitchHarness.waitFor("the topic") { (screen(activity) as? TopicDetailsFragmentNew)?.let { it.hasBinding && it.binding.topicTitle.text == title } == true }
        return screen(activity) as TopicDetailsFragmentNew
    }

    @Test
    fun commentIsStoredAndShownButAnEmptyOneIsNotSent() {
        val activity = discuss()
        // Opens the seeded topic 104, whose comments are checked below.
        val topic = topic(activity, "Who starts up front?")
        PitchHarness.waitFor("the comments") { "Keep the captain up front." in PitchHarness.visibleTexts(activity) }

        // A whitespace-only comment; the stored list below shows that its send click posted
        // nothing.
        topic.binding.etComment.setText("   ")
        topic.binding.send.performClick()
        topic.binding.etComment.setText("Play both of them")
        topic.binding.send.performClick()
        PitchHarness.waitFor("the comment") { "Play both of them" in PitchHarness.visibleTexts(activity) }
        // The two seeded comments stay first and the new one is appended, with nothing blank
        // between.
        assertEquals(listOf("The young one, he scored twice last week.", "Keep the captain up front.", "Play both of them"), commentTexts(104))
    }

    @Test
    fun olderTopicScreenSendsTheCommentWrittenWithAnEmoji() {
        val activity = discuss()
        // Nothing in the code opens the older topic screen: it runs through the graph's global action
        activity.navController.navigate(ActionGlobalToTopichDetails(104))
        PitchHarness.waitFor("the comments") {
            screen(activity) is TopicDetailsFragment && "Keep the captain up front." in PitchHarness.visibleTexts(activity)
        }
        // The binding is cast to the older screen's generated layout class to reach its views.
        val binding = (screen(activity) as TopicDetailsFragment).binding as FragmentTopicDetailsBinding
        assertEquals("Who starts up front?", binding.topicTitle.text.toString())

        // The trailing space separates the typed words from the emoji added next.
        binding.sendCommentView.findViewById<EditText>(R.id.emoji_edit_text)!!.setText("Play both of them ")
        // The picker's first child appends its emoji to the field.
        binding.sendCommentView.findViewById<ViewGroup>(R.id.emoji_picker)!!.getChildAt(0).performClick()
        binding.sendCommentView.findViewById<View>(R.id.send_comment)!!.performClick()
        PitchHarness.waitFor("the comment") { "Play both of them \uD83D\uDC4D" in PitchHarness.visibleTexts(activity) }
        // The server stores the comment with the emoji intact.
        assertEquals("Play both of them \uD83D\uDC4D", commentTexts(104).last())
    }

    @Test
    fun authorEditsAndDeletesTopicOthersReportIt() {
        // Created through the server as Lisa before launch, so she is its author; its id is kept
        // for the checks below.
        val id = JsonParser.parseString(call("POST", "topics", """{"title":"Season tickets","text":"Are they sold out?"}""")).asJsonObject["id"].asLong
        val activity = discuss()
        var topic = topic(activity, "Season tickets")
        val menu = topic.binding.toolbar.menu
        // The author sees edit and delete but not report.
        assertTrue(menu.findItem(R.id.edit_topic).isVisible && menu.findItem(R.id.delete_topic).isVisible)
        assertFalse(menu.findItem(R.id.report_topic).isVisible)

        // Edit: the editor holds the topic; what is posted is stored and shown
        topic.onOptionsItemSelected(menu.findItem(R.id.edit_topic))
        PitchHarness.waitFor("the topic editor") { screen(activity) is CreateTopicFragment }
        val editor = (screen(activity) as CreateTopicFragment).binding
        // The editor opens holding the topic's current title.
        assertEquals("Season tickets", editor.titleInput.text.toString())
        editor.titleInput.setText("Season tickets 2027")
        // Posting from the editor updates the topic and returns to its screen.
        editor.toolbar.menu.performIdentifierAction(R.id.post, 0)
        PitchHarness.waitFor("the edited topic") { (screen(activity) as? TopicDetailsFragmentNew)?.binding?.topicTitle?.text == "Season tickets 2027" }
        // The server holds the new title.
        assertEquals("Season tickets 2027", JsonParser.parseString(call("GET", "topics/$id")).asJsonObject["title"].asString)

        // Delete, once confirmed
        topic = screen(activity) as TopicDetailsFragmentNew
        // Delete first asks in an AlertDialog; only its positive button goes on with the deletion.
        topic.onOptionsItemSelected(topic.binding.toolbar.menu.findItem(R.id.delete_topic))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        PitchHarness.waitFor("the discussion") { screen(activity) !is TopicDetailsFragmentNew }
        // The topic is gone from the server's recent list.
        assertFalse("Season tickets 2027" in topicTitles("recent"))

        // Someone else's topic is reported, not edited
        topic = topic(activity, "Who starts up front?")
        // On someone else's topic, edit is hidden.
        assertFalse(topic.binding.toolbar.menu.findItem(R.id.edit_topic).isVisible)
        topic.onOptionsItemSelected(topic.binding.toolbar.menu.findItem(R.id.report_topic))
        // A report is confirmed with a toast.
        PitchHarness.waitFor("the report") { ShadowToast.getTextOfLatestToast() == "Thanks, the topic was reported" }
    }

    private fun options(questionId: Long): Map<String, Int> {
        // Finds the question by id among all social questions; first throws if the question is
        // missing.
        val question = JsonParser.parseString(call("GET", "social/questions")).asJsonArray.map { it.asJsonObject }.first { it["id"].asLong == questionId }
        // Maps each option's text to its count of answers.
        return question.getAsJsonArray("options").associate { it.asJsonObject["text"].asString to it.asJsonObject["answers"].asInt }
    }

    @Test
    fun pollAnswerAndManOfTheMatchVoteAreStored() {
        // The social questions open by the global action that an admin's topic link takes
        PitchHarness.signIn("lisa@example.test", "lisa-pass")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        PitchHarness.waitFor("the feed") { screen(activity)?.javaClass?.simpleName == "FeedFragment" }
        activity.navController.navigate(ActionGlobalToSocial())
        PitchHarness.waitFor("the social questions") {
            screen(activity) is SocialFragment && "Best signing of the summer?" in PitchHarness.visibleTexts(activity)
        }
        // The seeded counts before Lisa answers.
        assertEquals(mapOf("The new keeper" to 12, "The winger" to 7), options(301))

        clickRow(activity, "The winger")
        // Her answer raises "The winger" from 7 to 8.
        PitchHarness.waitFor("the poll's answer stored") { options(301)["The winger"] == 8 }
        // The answered poll shows the shares of its options at once
        PitchHarness.waitFor("the poll's shares") { PitchHarness.visibleTexts(activity).containsAll(listOf("60%", "40%")) }
        // Berg is an option of question 302, the vote.
        clickRow(activity, "Berg")
        // Her vote brings Berg's count to 5.
        PitchHarness.waitFor("the vote stored") { options(302)["Berg"] == 5 }
        // The text shown right after "Berg" must be its share in percent.
        PitchHarness.waitFor("the vote's share") { PitchHarness.visibleTexts(activity).let { it.getOrNull(it.indexOf("Berg") + 1)?.endsWith("%") == true } }
        // Both are answered now: only the quiz is open
        PitchHarness.waitFor("the answered questions") { ViewModelProvider(activity)[SocialViewModel::class.java].unansweredCount.value == 1 }
    }

    @Test
    fun quizIsPlayedAndItsScoreStored() {
        PitchHarness.signIn("lisa@example.test", "lisa-pass")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        PitchHarness.waitFor("the feed") { screen(activity)?.javaClass?.simpleName == "FeedFragment" }
        activity.navController.navigate(ActionGlobalToSocial())
        // The quiz card is found by its title.
        PitchHarness.waitFor("the quiz") { "How well do you know the club?" in PitchHarness.visibleTexts(activity) }
        // Play opens the rules screen before the first question.
        clickRow(activity, "Play")
        PitchHarness.waitFor("the rules") { screen(activity) is QuizRulesFragment }
        (screen(activity) as QuizRulesFragment).binding.start.performClick()

        PitchHarness.waitFor("the first question") { "When was the club founded?" in PitchHarness.visibleTexts(activity) }
        // 1905 is the answer to the first question, and Berg the answer to the second.
        clickRow(activity, "1905")
        PitchHarness.waitFor("the second question") { "Who is the club's record scorer?" in PitchHarness.visibleTexts(activity) }
        clickRow(activity, "Berg")

        PitchHarness.waitFor("the result") { screen(activity) is QuizResultsFragment }
        val gauge = (screen(activity) as QuizResultsFragment).binding.gauge
        // The gauge's endValue is the number of questions, 2.
        PitchHarness.waitFor("the score") { gauge.endValue == 2 }
        // Its value is the number answered correctly, 1 of the 2.
        assertEquals(1, gauge.value)
        // The server's stored score for quiz 303 agrees with the gauge.
        val score = JsonParser.parseString(call("GET", "social/quizzes/303/score")).asJsonObject
        assertEquals(1, score["correct_answers"].asInt)
        assertEquals(2, score["total_answers"].asInt)
    }

    /**
     * The Config qualifier gives this test a 2000dp tall screen.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    fun startingElevenIsPickedKeptScoredAndRanked() {
        PitchHarness.signIn("lisa@example.test", "lisa-pass")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        PitchHarness.waitFor("the feed") { screen(activity)?.javaClass?.simpleName == "FeedFragment" }
        // Opens the game for variant match-501 directly.
        activity.navController.navigate(R.id.starting11, bundleOf("variant" to "match-501"))
        // Waits until the whole squad of 13 players has loaded.
        PitchHarness.waitFor("the players") { (screen(activity) as? Starting11Fragment)?.starting11ViewModel?.players?.value?.size == 13 }
        val binding = (screen(activity) as Starting11Fragment).binding as FragmentStarting11Binding
        // The field's slot views, one for each pick.
        val slots = binding.fieldView.binding.holders
        val picked = listOf("Erik Lind", "Jonas Berg", "Anton Holm", "Viktor Sand", "Oskar Ek", "Emil Dahl", "Hugo Falk", "Liam Nord", "Axel Strand", "Noah Vik")
        // For each pick i, the slot shows "+" while free and confirm stays off. Clicking the slot
        // opens the player list, and picking the name fills the slot with the initial and surname,
        // so "Erik Lind" shows "E. Lind".
        picked.forEachIndexed { i, name ->
            PitchHarness.waitFor("free slot $i") { slots.childCount == picked.size && (slots.getChildAt(i) as TextView).text == "+" }
            assertFalse(binding.confirm.isEnabled)
            slots.getChildAt(i).performClick()
            PitchHarness.waitFor("the players to pick") { name in PitchHarness.visibleTexts(activity) }
            clickRow(activity, name)
            PitchHarness.waitFor("$name on the field") { (slots.getChildAt(i) as? TextView)?.text == name[0] + ". " + name.substringAfter(' ') }
        }
        // Confirm turns on only when all ten slots are filled.
        PitchHarness.waitFor("the confirm button") { binding.confirm.isEnabled }
        binding.confirm.performClick()
        // savedLineup is set once the server has kept the line-up.
        PitchHarness.waitFor("the kept line-up") { (screen(activity) as Starting11Fragment).starting11ViewModel.savedLineup.value != null }
        // Reads line-up 2000 as kept for u-lisa.
        val kept = JsonParser.parseString(call("GET", "starting11/lineups/2000?user_id=u-lisa")).asJsonObject
        // Ten outfield picks are kept as 5-4-1, and the players are stored in pick order.
        assertEquals("5-4-1", kept["arrangement"].asString)
        assertEquals(picked, kept["players"].asJsonArray.map { it.asJsonObject["fullName"].asString })

        // The line-up's result marks the players of the actual line-up; the leaderboard ranks it first (9 players + formation)
        activity.navController.navigate(R.id.starting11YourLineup, bundleOf("lineupId" to 2000L))
        // Lind is marked as in the actual line-up, and Vik is not.
        PitchHarness.waitFor("the result") { PitchHarness.visibleTexts(activity).containsAll(listOf("E. Lind ✓", "N. Vik")) }
        // The leaderboard opens through its global action.
        activity.navController.navigate(ActionGlobalToLineupsRevealed(-1))
        PitchHarness.waitFor("the leaderboard") {
            PitchHarness.visibleTexts(activity).containsAll(listOf("1. lisa berg · 11", "You: 1 · 11 points", "2. omar svensson · 9"))
        }
    }

    /** Lisa's chat with the club, from the chat bubble's list or from a chat push's bubble. */
    private fun clubChat(fromPush: Boolean = false): MainActivity {
        PitchHarness.signIn("lisa@example.test", "lisa-pass")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        PitchHarness.waitFor("the feed") { screen(activity)?.javaClass?.simpleName == "FeedFragment" }
        if (fromPush) {
            // Robolectric sets up the service, which is handed a chat push for chat 7 directly.
            Robolectric.setupService(MessagingService::class.java)
                .onMessageReceived(RemoteMessage(mapOf("title" to "Club chat", "body" to "Send us your photos", "resource_type" to "chat", "resource_id" to "7")))
            // Gives the bubble time to appear before it is clicked.
            PitchHarness.runFor(300)
            activity.binding.chatBubble.performClick()
        } else {
            // Without a push, the bubble is shown directly.
            activity.showChatBubble(null)
            activity.binding.chatBubble.performClick()
            // The bubble leads to the chat list, from which Maja Lind's chat is opened.
            PitchHarness.waitFor("the chats") { screen(activity) is ChatsListFragment && "Maja Lind" in PitchHarness.visibleTexts(activity) }
            clickRow(activity, "Maja Lind")
        }
        // Both paths end in the chat once its Photo choice is shown.
        PitchHarness.waitFor("the chat") { screen(activity) is SMAChatFragment && "Photo" in PitchHarness.visibleTexts(activity) }
        return activity
    }

    /**
     * Reads chat 7's steps; only steps with a selected answer count, and a free-text answer is
     * taken before the option's title.
     */
    private fun chatAnswers() = JsonParser.parseString(call("GET", "chats/7/steps")).asJsonObject.getAsJsonArray("noninteractive_steps")
        .mapNotNull { it.asJsonObject["selected_answer"]?.asJsonObject }.map { (it["free_text"] ?: it["title"]).asString }

    @Test
    fun messageSentInTheClubChatIsKeptAndShown() {
        val activity = clubChat()
        // The answer input lives in a child fragment of the chat.
        val answers = (screen(activity) as SMAChatFragment).answersFragment()!!.requireView()
        val send = answers.findViewById<View>(R.id.send)!!
        // Sending with an empty message must store nothing.
        send.performClick()
        // Gives time for a send that must not come.
        PitchHarness.runFor(300)
        assertEquals(emptyList<String>(), chatAnswers())

        answers.findViewById<TextView>(R.id.message)!!.text = "A photo from the away end"
        send.performClick()
        // Both the sent message and the chat's next question appear.
        PitchHarness.waitFor("the message and the next step") {
            "A photo from the away end" in PitchHarness.visibleTexts(activity) && "Thanks! May we use what you sent in our app?" in PitchHarness.visibleTexts(activity)
        }
        // Only the sent message is stored as an answer.
        assertEquals(listOf("A photo from the away end"), chatAnswers())
    }

    @Test
    fun attachmentPickedInTheClubChatIsUploadedAndShown() {
        val activity = clubChat(fromPush = true)
        // Photo starts a chooser for a result.
        clickRow(activity, "Photo")
        val chooser = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.action)
        // A three-byte temporary file is the picked attachment.
        val file = File.createTempFile("away-end", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        (screen(activity) as SMAChatFragment).onActivityResult(3, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // The server names the upload file1.png, which the chat shows and keeps as the answer.
        PitchHarness.waitFor("the attachment") { "file1.png" in PitchHarness.visibleTexts(activity) }
        assertEquals(listOf("file1.png"), chatAnswers())
        val upload = URL(System.getProperty("pitch.apiUrl") + "chats/files/file1.png").openConnection() as HttpURLConnection
        // The uploaded bytes come back from the server unchanged.
        assertEquals(listOf<Byte>(1, 2, 3), upload.inputStream.use { it.readBytes() }.toList())
    }
}
