/*
 * Customises the library's playback control view. The constructor tints the progress bar's played
 * and unplayed colours and, when the layout has an exo_duration_left view, posts a
 * PlayerControlViewRunnable built with this view. The same attribute set is passed as both the
 * view attributes and the playback attributes.
 */
package se.velrivik.pitch.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.content.ContextCompat
import be.cymevel.appsupporter.R
import com.google.android.exoplayer2.ui.DefaultTimeBar
import player.PlayerControlViewRunnable
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class PlayerControlView
@JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : com.google.android.exoplayer2.ui.PlayerControlView(context, attrs, 0, attrs) {

    val durationLeftView: TextView? = findViewById(R.id.exo_duration_left)

    // With GMT, a millisecond count formatted as a Date is not shifted by the device's zone
    // offset.
    val timeFormat = SimpleDateFormat("", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("GMT") }

    val altTimeFormat = SimpleDateFormat("", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("GMT") }

    init {
        if (durationLeftView != null) {
            post(PlayerControlViewRunnable(this))
        }

        // This throws if the inflated layout has no exo_progress view.
        val exoProgress = requireViewById<DefaultTimeBar>(R.id.exo_progress)
        exoProgress.setUnplayedColor(ContextCompat.getColor(context, R.color.progress_secondary))
        exoProgress.setPlayedColor(ContextCompat.getColor(context, R.color.progress_primary))
    }

}
