/*
 * Drives MainActivity under Robolectric against a ReplacementServer started afresh for every test,
 * checking both what the screens show and what the server stored afterwards. Each test signs in a
 * seeded user through PitchHarness, opens the feed with feed(), then clicks cards or navigates
 * straight to a destination with its argument bundle. The small helpers split the work: textView
 * finds a card by its exact title, writeComment fills and sends a comment input, and get and
 * serverComments read the server's JSON over plain HttpURLConnection. Waits go through
 * PitchHarness.waitFor with a label and a condition, because loads and posts finish
 * asynchronously.
 */
package se.velrivik.pitch

import android.graphics.Color
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.gson.JsonParser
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
import be.cymevel.appsupporter.R
import navdirections.ActionGlobalToArticleDetails
import x50.BadWordsCombiner
import androidx.lifecycle.ViewModelProvider
import se.velrivik.pitch.ui.fragment.series.SeriesListFragment
import se.velrivik.pitch.ui.fragment.series.SeriesListFragmentDirections
import se.velrivik.pitch.ui.fragment.series.SingleSeriesFragment
import seriesmodel.SingleSeriesViewModel
import se.velrivik.pitch.databinding.FragmentArticleDetailsBinding
import se.velrivik.pitch.databinding.FragmentFeedBinding
import se.velrivik.pitch.databinding.FragmentLivestreamEndBinding
import se.velrivik.pitch.ui.activity.MainActivity
import se.velrivik.pitch.ui.fragment.ArticleDetailsFragment
import se.velrivik.pitch.ui.fragment.FeedFragment
import se.velrivik.pitch.ui.fragment.LiveStreamEndFragment
import se.velrivik.pitch.ui.fragment.ManageArticleFragment
import se.velrivik.pitch.ui.fragment.RemoteResourceFragment
import se.velrivik.pitch.databinding.FragmentRemoteResourseBinding
import x50.RemoteResourceArgs
import x50.StoryNavArgs
import p70.StoryViewModel
import se.velrivik.pitch.ui.fragment.SingleStoryFragment
import se.velrivik.pitch.ui.fragment.StoriesListFragment
import se.velrivik.pitch.ui.fragment.StreamAmgVideoDetailsFragment
import se.velrivik.pitch.ui.fragment.VideoDetailsFragment
import se.velrivik.pitch.ui.fragment.YoutubeVideoDetailsFragment
import x50.YoutubeVideoDetailsFragmentArgs
import se.velrivik.pitch.databinding.FragmentYoutubeVideoDetailsBinding
import p70.YoutubeVideoDetailsViewModel
import navdirections.ActionGlobalToStoriesList
import org.robolectric.Shadows.shadowOf
import stubs.server.ReplacementServer
import java.net.HttpURLConnection
import java.net.URL

/**
 * The feed and content through the app's start against the replacement server: the feed's pages and a card's like; the
 * article a feed card opens, with its comments and the comment a user writes; an admin editing and deleting
 * an article; the live stream's end screen; the videos, streams and remote resources with their comment inputs.
 */
@RunWith(RobolectricTestRunner::class)
class PitchContentTest {
    /**
     * Set anew by startServer before every test, so no test sees another's likes, comments or
     * deletions.
     */
    private lateinit var server: ReplacementServer

    @Before
    fun startServer() {
        server = PitchHarness.startServer()
    }

    @After
    fun stopServer() {
        // The server is stopped before the harness is torn down, so the stop runs while harness
        // state still exists.
        server.stop()
        PitchHarness.tearDown()
    }

    private fun feed(): MainActivity {
        // setup() takes the activity through create, start and resume, so the navigation graph and
        // the first feed request are already running.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Returns only once the seeded first card's title is visible, so callers can search the
        // feed's views straight away.
        PitchHarness.waitFor("the feed") { "Season opener on Saturday" in PitchHarness.visibleTexts(activity) }
        return activity
    }

    private fun article(activity: MainActivity): ArticleDetailsFragment {
        // hasBinding is checked before binding is read, so the condition stays false instead of
        // failing while the fragment has no view yet; at least one comment row means the article's
        // comments have arrived.
        PitchHarness.waitFor("the article") {
            (PitchHarness.topFragment(activity) as? ArticleDetailsFragment)?.let { it.hasBinding && it.binding.commentsList.childCount > 0 } == true
        }
        return PitchHarness.topFragment(activity) as ArticleDetailsFragment
    }

    /**
     * Depth-first search for the first TextView whose whole text equals the given string; returns
     * null when none matches, so callers' !! fails the test at that point. Callers click its
     * parent, which acts as the card or header.
     */
    private fun textView(view: View, text: String): TextView? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }

    /** Writes [text] into a screen's comment input ([input], a SendCommentView) and sends it. */
    private fun writeComment(input: View, text: String) {
        // A hidden input fails here, instead of text being typed into a view the user could not
        // reach.
        assertTrue(input.isShown)
        // R.id.emoji_edit_text and R.id.send_comment must exist inside the given view; a missing
        // id throws at the !!.
        input.findViewById<EditText>(R.id.emoji_edit_text)!!.setText(text)
        input.findViewById<View>(R.id.send_comment)!!.performClick()
    }

    /** The server's answer to a GET of [path] (as the signed-in seed user lisa). */
    private fun get(path: String): String {
        // The path has no leading slash and is appended directly, so the pitch.apiUrl property
        // must end with a separator.
        val c = URL(System.getProperty("pitch.apiUrl") + path).openConnection() as HttpURLConnection
        // Every read through get carries lisa's bearer token, so the server answers as that
        // signed-in user.
        c.setRequestProperty("Authorization", "Bearer seed-token-lisa")
        return c.inputStream.reader().readText()
    }

    @Test
    fun badWordsAreMarkedAsWholeWordsInAnyCase() {
        // The title "Darn it" gets one span at 0 until 4. In "a darnation, DARN!" the "darn"
        // inside "darnation" is not marked, while "DARN" at 13 until 17 is, so matching is by
        // whole word and ignores case. The " " entry adds no span of its own.
        val marked = BadWordsCombiner(arrayOf(ForegroundColorSpan(Color.RED))).apply("Darn it", "a darnation, DARN!", listOf("darn", " "))
        // Turns each span into its start-until-end range, so the assertions compare positions and
        // not span objects.
        fun spans(text: CharSequence) = (text as Spanned).getSpans(0, text.length, Any::class.java).map { text.getSpanStart(it) until text.getSpanEnd(it) }
        assertEquals(listOf(0 until 4), spans(marked.title))
        assertEquals(listOf(13 until 17), spans(marked.text))
    }

    /** The server's comments of an article, as texts. */
    private fun serverComments(id: Long): List<String> {
        // Unlike get, this request sends no Authorization header; the texts come back in the order
        // of the response's data array.
        val c = URL(System.getProperty("pitch.apiUrl") + "articles/$id/comments").openConnection() as HttpURLConnection
        return JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject.getAsJsonArray("data").map { it.asJsonObject.get("text").asString }
    }

    @Test
    fun feedCardOpensItsArticleWhereAWrittenCommentIsKept() {
        PitchHarness.signIn("lisa@example.test", "lisa-pass")
        val activity = feed()
        // The title's parent is the clickable card, so the click opens the article for that card.
        textView(activity.window.decorView, "Season opener on Saturday")!!.let { it.parent as View }.performClick()

        val screen = article(activity)
        val texts = PitchHarness.visibleTexts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Season opener on Saturday", "Can't wait for Saturday!", "Who starts in goal?", "Omar Lind")))
        // A fan gets neither edit nor delete
        val binding = screen.binding as FragmentArticleDetailsBinding
        // Only delete_article is asserted hidden for the fan lisa.
        assertFalse(binding.toolbar.menu.findItem(R.id.delete_article).isVisible)

        // The like goes to the server, which counts it
        val header = textView(activity.window.decorView, "Season opener on Saturday")!!.parent as View
        header.findViewById<View>(R.id.like_button)!!.performClick()
        // Waits for the count in the view, then checks that the server stored the same number.
        PitchHarness.waitFor("the like counted") { "13" in PitchHarness.visibleTexts(activity) }
        assertTrue(get("articles/101").contains("\"likes\":13"))

        // A blank comment is not sent; a written one is kept by the server and shows below the others
        binding.commentInput.setText("   ")
        binding.sendComment.performClick()
        // Leaves time for any request the blank text might have sent, so the unchanged count of 2
        // shows none was sent.
        PitchHarness.runFor(300)
        assertEquals(2, serverComments(101).size)
        binding.commentInput.setText("Go team!")
        binding.sendComment.performClick()
        // Four adapter items against three server comments: the list holds one item besides the
        // comments.
        PitchHarness.waitFor("the comment listed") { binding.commentsList.adapter?.itemCount == 4 }
        assertEquals(listOf("Can't wait for Saturday!", "Who starts in goal?", "Go team!"), serverComments(101))
        // The new comment is the last item, index 3, and may lie outside the laid-out rows until
        // the list scrolls to it.
        binding.commentsList.scrollToPosition(3)
        PitchHarness.waitFor("the comment shown") { "Go team!" in PitchHarness.visibleTexts(activity) }
        PitchHarness.screenshot(activity, "article")
    }

    @Test
    fun feedLoadsItsNextPageAtTheEndWhereACardsLikeIsKept() {
        PitchHarness.signIn("lisa@example.test", "lisa-pass")
        val activity = feed()
        // Scrolled to the end, the loading row asks for the next page (items 11-13), which joins the list
        val list = ((PitchHarness.topFragment(activity) as FeedFragment).binding as FragmentFeedBinding).feedList
        PitchHarness.waitFor("the next page") {
            // The scroll sits inside the condition, so every check scrolls again to the current
            // last item and the loading row comes into view until the next page arrives.
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            "Academy open day" in PitchHarness.visibleTexts(activity)
        }
        // A card's like is kept at the server, and the card shows the count
        val like = (textView(activity.window.decorView, "Academy open day")!!.parent as View).findViewById<TextView>(R.id.like_button)!!
        // Article 113 starts at 6 likes, so one click must give 7 both on the server and on the
        // card.
        assertEquals("6", like.text.toString())
        like.performClick()
        PitchHarness.waitFor("the like counted") { get("articles/113").contains("\"likes\":7") }
        PitchHarness.waitFor("the count shown") { like.text.toString() == "7" }
    }

    @Test
    fun adminEditsAnArticle() {
        PitchHarness.signIn("omar@example.test", "omar-pass")
        // The user is refreshed from the server so the screens act for omar, the admin.
        se.velrivik.pitch.model.CurrentUser.refreshUser() // as a login does (the process may still know an earlier test's user)
        val activity = feed()
        activity.navController.navigate(ActionGlobalToArticleDetails(105))
        val details = article(activity).binding
        // The edit item only shows once the app knows the current user, which is why it is awaited
        // and not asserted.
        PitchHarness.waitFor("the editor's menu") { details.toolbar.menu.findItem(R.id.edit_article).isVisible }
        details.toolbar.menu.performIdentifierAction(R.id.edit_article, 0)

        // The form counts as ready once its title field holds the stored title, so the edits below
        // replace loaded text and are not overwritten by it.
        PitchHarness.waitFor("the article's form") {
            (PitchHarness.topFragment(activity) as? ManageArticleFragment)?.binding?.title?.text?.toString() == "New away kit"
        }
        val form = (PitchHarness.topFragment(activity) as ManageArticleFragment).binding
        form.title.setText("New away kit, out now")
        form.text.setText("The new away kit is in the shop from Monday.")
        // Posting from the form's toolbar sends the edits and leads back to the article screen.
        form.toolbar.menu.performIdentifierAction(R.id.post, 0)
        // Back on the article, its screen loads the edited article again
        PitchHarness.waitFor("back on the article") { PitchHarness.topFragment(activity) is ArticleDetailsFragment }
        PitchHarness.waitFor("the edited article") {
            PitchHarness.visibleTexts(activity).containsAll(listOf("New away kit, out now", "The new away kit is in the shop from Monday."))
        }
        // Read without a token, so the edited text must appear in the public article feed.
        val stored = URL(System.getProperty("pitch.apiUrl") + "feed?type=articles").openConnection() as HttpURLConnection
        assertTrue(stored.inputStream.reader().readText().contains("The new away kit is in the shop from Monday."))
        // The rebuilt screen follows its article: a like shows its new count
        (textView(activity.window.decorView, "New away kit, out now")!!.parent as View).findViewById<View>(R.id.like_button)!!.performClick()
        // Article 105 must reach 52 likes on the server and on screen, which shows the screen
        // shown after the edit still acts on article 105.
        PitchHarness.waitFor("the like counted") { get("articles/105").contains("\"likes\":52") }
        PitchHarness.waitFor("the count shown") { "52" in PitchHarness.visibleTexts(activity) }
    }

    @Test
    fun adminDeletesAnArticle() {
        PitchHarness.signIn("omar@example.test", "omar-pass")
        se.velrivik.pitch.model.CurrentUser.refreshUser() // as a login does (the process may still know an earlier test's user)
        val activity = feed()
        activity.navController.navigate(ActionGlobalToArticleDetails(105))
        val binding = article(activity).binding
        PitchHarness.waitFor("the editor's menu") { binding.toolbar.menu.findItem(R.id.delete_article).isVisible }
        binding.toolbar.menu.performIdentifierAction(R.id.delete_article, 0)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        // Compared by simple class name, so any fragment class named FeedFragment passes.
        PitchHarness.waitFor("back on the feed") { PitchHarness.topFragment(activity)?.javaClass?.simpleName == "FeedFragment" }
        val gone = URL(System.getProperty("pitch.apiUrl") + "articles/105/comments").openConnection() as HttpURLConnection
        // Once the article is deleted, its comments path answers 404.
        assertEquals(404, gone.responseCode)
    }

    @Test
    fun seriesListLeadsToASeriesLoadedFromTheServer() {
        PitchHarness.signIn("lisa@example.test", "lisa-pass")
        val activity = feed()
        activity.navController.navigate(R.id.action_feed_to_seriesList)
        PitchHarness.waitFor("the series list") { PitchHarness.topFragment(activity) is SeriesListFragment }
        // Generated directions pass seriesId 1 as a navigation argument.
        activity.navController.navigate(SeriesListFragmentDirections.seriesToSingleSeries(seriesId = 1))
        PitchHarness.waitFor("the series") { PitchHarness.topFragment(activity) is SingleSeriesFragment }
        // The view model is taken from the fragment's own ViewModelStore.
        val model = ViewModelProvider(PitchHarness.topFragment(activity)!!)[SingleSeriesViewModel::class.java]
        PitchHarness.waitFor("the series loaded") { model.series.value?.name == "Behind the scenes" }
        // Looks only within the series screen's view, so a matching text elsewhere in the activity
        // does not count.
        PitchHarness.waitFor("its video shown") { "Kit room tour" in PitchHarness.visibleTexts(PitchHarness.topFragment(activity)!!.requireView()) }
    }

    @Test
    fun liveStreamEndTurnsNotificationsOn() {
        PitchHarness.signIn("lisa@example.test", "lisa-pass")
        val activity = feed()
        // Notifications are turned off first, so the end screen has a reason to show its
        // notification prompt.
        preferences.NotificationPreferences.getInstance(activity).setNotificationsEnabled(false)
        activity.navController.navigate(R.id.action_global_to_stream_ended)
        PitchHarness.waitFor("the end screen") { PitchHarness.topFragment(activity) is LiveStreamEndFragment }
        val binding = (PitchHarness.topFragment(activity) as LiveStreamEndFragment).binding as FragmentLivestreamEndBinding
        assertEquals(View.VISIBLE, binding.grpNotification.visibility)

        binding.btnNotifications.performClick()
        // The click is expected to hide the whole prompt group.
        PitchHarness.waitFor("the prompt hidden") { binding.grpNotification.visibility == View.GONE }
        binding.btnClose.performClick()
        PitchHarness.waitFor("back on the feed") { PitchHarness.topFragment(activity)?.javaClass?.simpleName == "FeedFragment" }
    }

    @Test
    fun remoteResourceShowsItsPageAndKeepsAComment() {
        PitchHarness.signIn("lisa@example.test", "lisa-pass")
        val activity = feed()
        // Opens remote resource 201 with its arguments bundled directly, without going through a
        // card.
        activity.navController.navigate(R.id.remoteResource, RemoteResourceArgs(201).toBundle())
        PitchHarness.waitFor("the resource's page") {
            (PitchHarness.topFragment(activity) as? RemoteResourceFragment)?.let { it.hasBinding && shadowOf(it.webView).lastLoadedUrl != null } == true
        }
        val screen = PitchHarness.topFragment(activity) as RemoteResourceFragment
        assertEquals("https://club.example/history", shadowOf(screen.webView).lastLoadedUrl)
        assertEquals("Our club's history", (screen.binding as FragmentRemoteResourseBinding).materialToolbar.title.toString())

        // A blank comment is not sent; a written one is kept by the server under the resource
        screen.onWriteComment("  ")
        writeComment((screen.binding as FragmentRemoteResourseBinding).sendCommentView, "What a story")
        PitchHarness.waitFor("the comment kept") { "What a story" in get("remote_resources/201/comments") }
        assertFalse(get("remote_resources/201/comments").contains("\"text\":\"  \""))
    }

    @Test
    fun aVideoCardOpensItsVideoInThePlayerAndAWrittenCommentIsKept() {
        PitchHarness.signIn("lisa@example.test", "lisa-pass")
        val activity = feed()
        textView(activity.window.decorView, "Training highlights")!!.let { it.parent as View }.performClick()
        // Waits on the view model's video, not on the screen, since the player is set up from the
        // loaded video.
        PitchHarness.waitFor("the video") { (PitchHarness.topFragment(activity) as? VideoDetailsFragment)?.viewModel?.video?.value != null }
        val screen = PitchHarness.topFragment(activity) as VideoDetailsFragment
        assertEquals("Training highlights", screen.binding.title.text.toString())
        // The player's current media item must carry the video's file URL, which shows the video
        // went to the player.
        assertEquals("http://127.0.0.1/video/102.mp4", screen.binding.player.player?.currentMediaItem?.playbackProperties?.uri.toString())
        writeComment(screen.binding.sendCommentView, "Great session")
        PitchHarness.waitFor("the comment kept") { "Great session" in get("videos/102/comments") }
    }

    @Test
    fun aStreamCardOpensItsStreamInThePlayerAndAWrittenCommentIsKept() {
        PitchHarness.signIn("lisa@example.test", "lisa-pass")
        val activity = feed()
        textView(activity.window.decorView, "Match replay")!!.let { it.parent as View }.performClick()
        PitchHarness.waitFor("the stream") { "Match replay" in PitchHarness.visibleTexts(activity) && PitchHarness.topFragment(activity) is StreamAmgVideoDetailsFragment }
        val screen = PitchHarness.topFragment(activity) as StreamAmgVideoDetailsFragment
        // Casting is started by hand with the loaded video, which the !! requires to be present.
        screen.castVideo(screen.viewModel.video.value!!)
        // The cast media's contentId must contain the stream's entry id; orEmpty keeps the check
        // false until media info exists.
        PitchHarness.waitFor("the cast stream") { "/entryId/0_replay106/" in screen.mediaInfoViewModel.mediaInfo.value?.contentId.orEmpty() }
        writeComment(screen.binding.sendCommentView, "What a finish")
        PitchHarness.waitFor("the comment kept") { "What a finish" in get("videos/106/comments") }
    }

    @Test
    fun aYoutubeVideoIdIsReadFromEitherLinkForm() {
        // Builds a Feed from JSON holding only a url and reads the YouTube id from it.
        fun code(url: String) = com.google.gson.Gson().fromJson("{\"url\": \"$url\"}", se.velrivik.pitch.model.entities.response.Feed::class.java).getYoutubeSelfCode()
        // The extra t=10 parameter is not part of the id.
        assertEquals("M7lc1UVf-VE", code("https://www.youtube.com/watch?v=M7lc1UVf-VE&t=10"))
        assertEquals("M7lc1UVf-VE", code("https://youtu.be/M7lc1UVf-VE"))
    }

    @Test
    fun aYoutubeVideoOpensWithItsTitleAndAWrittenCommentIsKept() {
        PitchHarness.signIn("lisa@example.test", "lisa-pass")
        val activity = feed()
        activity.navController.navigate(R.id.youtubeVideoDetails, YoutubeVideoDetailsFragmentArgs(401).toBundle())
        PitchHarness.waitFor("the video") { "Goal of the month" in PitchHarness.visibleTexts(activity) }
        val screen = PitchHarness.topFragment(activity) as YoutubeVideoDetailsFragment
        // The id comes from the screen's view model, so it is read from the video the server
        // returned.
        assertEquals("M7lc1UVf-VE", ViewModelProvider(screen)[YoutubeVideoDetailsViewModel::class.java].video.value?.getYoutubeSelfCode())
        writeComment((screen.binding as FragmentYoutubeVideoDetailsBinding).sendCommentView, "Top corner")
        PitchHarness.waitFor("the comment kept") { "Top corner" in get("youtube_video/401/comments") }
    }

    @Test
    fun aPremiumYoutubeVideoClosesForASignedInUserWithoutPremium() {
        PitchHarness.signIn("lisa@example.test", "lisa-pass")
        val activity = feed()
        val shown = mutableListOf<Int>()
        // The listener fires at once for the current destination, so the feed is recorded first.
        activity.navController.addOnDestinationChangedListener { _, destination, _ -> shown += destination.id }
        activity.navController.navigate(R.id.youtubeVideoDetails, YoutubeVideoDetailsFragmentArgs(402).toBundle())
        // More than two entries means feed, video details, then at least one more destination, and
        // the feed must be back on top.
        PitchHarness.waitFor("the refused video closed") { shown.size > 2 && PitchHarness.topFragment(activity)?.javaClass?.simpleName == "FeedFragment" }
        assertTrue(R.id.youtubeVideoDetails in shown)
    }

    @Test
    fun storiesListPagesThroughTheServersStories() {
        PitchHarness.signIn("lisa@example.test", "lisa-pass")
        val activity = feed()
        // Story list 302 starts on its newest story, which shows both "Training" and "Sprints".
        activity.navController.navigate(ActionGlobalToStoriesList(id = 302))
        PitchHarness.waitFor("the newest story") { "Training" in PitchHarness.visibleTexts(activity) && "Sprints" in PitchHarness.visibleTexts(activity) }
        val screen = PitchHarness.topFragment(activity) as StoriesListFragment
        screen.showNextPage()
        PitchHarness.waitFor("the next story") { "Match day" in PitchHarness.visibleTexts(activity) }
        screen.showNextPage()
        // Next page from the last story returns the list to page 0.
        PitchHarness.waitFor("back to the first") { screen.getCurrentPageLiveData().value == 0 }
    }

    @Test
    fun aStoryIsLoadedFromTheServerAndAMissingOneCloses() {
        PitchHarness.signIn("lisa@example.test", "lisa-pass")
        val activity = feed()
        // position = 1 is passed along and checked below as the model's position.
        activity.navController.navigate(R.id.storyDetails, StoryNavArgs(301, position = 1).toBundle())
        PitchHarness.waitFor("the story") { PitchHarness.topFragment(activity) is SingleStoryFragment }
        val model = ViewModelProvider(PitchHarness.topFragment(activity)!!)[StoryViewModel::class.java]
        // Story 301 has two items on the server.
        PitchHarness.waitFor("the story loaded") { model.story.value?.items?.size == 2 }
        assertEquals(1, model.position.value)

        // The story screen is popped first so the missing story opens from the feed and closing it
        // lands there.
        activity.navController.popBackStack()
        activity.navController.navigate(R.id.storyDetails, StoryNavArgs(999).toBundle())
        PitchHarness.waitFor("the missing story closed") { PitchHarness.topFragment(activity)?.javaClass?.simpleName == "FeedFragment" }
    }
}
