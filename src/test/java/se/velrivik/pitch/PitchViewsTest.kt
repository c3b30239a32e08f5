/*
 * Runs the app's custom views under Robolectric on the JVM, building each on a themed context or,
 * for the foreground test, inside a real activity. The PIN test types into the view's edit field
 * and checks both the filtered text and the codes passed to its listener. The foreground and
 * countdown tests idle the main looper so that posted layout and text updates run before anything
 * is read back.
 */
package se.velrivik.pitch

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import android.widget.ProgressBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import se.velrivik.pitch.ui.custom.CountdownTextView
import se.velrivik.pitch.ui.custom.ForegroundImageView
import se.velrivik.pitch.ui.custom.SegmentedProgressBar
import se.velrivik.pitch.ui.custom.pin.PinCodeTextView
import java.time.Duration
import java.util.Date

/** The Kotlin part's custom views: PIN entry, segmented progress and relative countdown texts. */
@RunWith(RobolectricTestRunner::class)
class PitchViewsTest {
    /**
     * The views are built on this AppCompat-themed wrapper of the application context, so any
     * theme attributes they read resolve against Theme_AppCompat.
     */
    private val context: Context =
        ContextThemeWrapper(ApplicationProvider.getApplicationContext(), androidx.appcompat.R.style.Theme_AppCompat)

    @Test
    fun pinViewKeepsDigitsUpToItsLengthAndReportsTheCode() {
        val pin = PinCodeTextView(context, null)
        val codes = mutableListOf<String>()
        pin.listener = object : PinCodeTextView.PinListener {
            override fun onChanged() {}
            override fun onCodeEntered(code: String) { codes += code }
        }
        // The letter is dropped, so "1a2" leaves "12". Appending "3456" would make six digits, but
        // only four are kept, and the full code reaches onCodeEntered exactly once.
        pin.editText.setText("1a2")
        assertEquals("12", pin.editText.text.toString())
        pin.editText.append("3456")
        assertEquals("1234", pin.editText.text.toString())
        assertEquals(listOf("1234"), codes)
    }

    @Test
    fun segmentsAreHorizontalBars() {
        val bar = SegmentedProgressBar(context).apply { segmentsCount = 3 }
        assertEquals(3, bar.childCount)
        assertNotNull((bar.getChildAt(0) as ProgressBar).progressDrawable)
    }

    @Test
    fun aForegroundSetAfterTheLayoutCoversTheView() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = ForegroundImageView(activity, null)
        activity.setContentView(view, ViewGroup.LayoutParams(100, 50))
        // This idle lets the layout pass give the view its 100 by 50 size before the foreground is
        // set.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.foreground = ColorDrawable(Color.RED)
        // The bounds are read only after another idle, so any sizing the view posts after the
        // change has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(Rect(0, 0, 100, 50), view.foreground!!.bounds)
    }

    @Test
    fun countdownShowsTheLargestUnitLeftOrAgo() {
        fun shown(offsetMillis: Long): String {
            val view = CountdownTextView(context, null)
            view.start(Date(System.currentTimeMillis() + offsetMillis), null, 0, false, false)
            // Idling runs any work the view queued on the main looper before its text is read.
            shadowOf(Looper.getMainLooper()).idle()
            return view.text.toString()
        }
        // 3 h 30 s ahead shows only hours. 90 s shows one minute, truncated rather than rounded up
        // to two. Two days and a minute back shows "ago", and 10 s back counts as "Now".
        assertEquals("3 hours left", shown(3 * 3600_000L + 30_000L))
        assertEquals("1 minute left", shown(90_000L))
        assertEquals("2 days ago", shown(-2 * 86400_000L - 60_000L))
        assertEquals("Now", shown(-10_000L))
    }
}
