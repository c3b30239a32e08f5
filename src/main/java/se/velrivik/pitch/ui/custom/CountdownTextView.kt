package se.velrivik.pitch.ui.custom

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import be.cymevel.appsupporter.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import se.velrivik.pitch.utils.defaultLocale

/**
 * TextView that displays different units of relative time to a given date, similar to
 * [android.text.format.DateUtils.getRelativeDateTimeString]
 * and [android.text.format.DateUtils.getRelativeTimeSpanString], but supports shorter update intervals.
 */
class CountdownTextView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet?
) : androidx.appcompat.widget.AppCompatTextView(context, attrs) {

  private inner class CountdownRunner(
    val date: Date,
    val format: String?,
    val interval: Long,
    val past: Boolean,
    val roundUp: Boolean
  ) : Runnable {

    private val formatter = if (format != null) {
      SimpleDateFormat(format, context.defaultLocale).apply {
        timeZone = TimeZone.getTimeZone("GMT")
      }
    } else {
      null
    }

    /**
     * @return time until next update in milliseconds.
     */
    fun updateAbsoluteText(): Long {
      val now = System.currentTimeMillis()

      val diff = date.time - now
      val isToday = diff > 0 && diff < 86400000L

      val time = if ((roundUp && !isToday) || (past && diff < 0)) {
        0L
      } else {
        abs(diff)
      }
      text = formatter!!.format(time)
      return if (interval == 0L) 1000L else interval
    }

    /**
     * @return time until next update in milliseconds.
     */
    fun updateRelativeText(): Long {
      val now = Date()
      val startDate = date
      val isFuture = startDate.after(now)

      val pattern = if (isFuture) {
        "" + context.getString(R.string.time_left)
      } else {
        context.getString(R.string.time_left_regex, "", context.getString(R.string.time_ago))
      }

      val diff = Math.abs(Date().time - startDate.time)

      val minutes = TimeUnit.MILLISECONDS.toMinutes(diff).toInt()
      val hours = TimeUnit.MILLISECONDS.toHours(diff).toInt()
      val unmodifiedDays = TimeUnit.MILLISECONDS.toDays(diff).toInt()
      val weeks = unmodifiedDays / 7
      val months = weeks / 4
      val years = months / 365

      var txt: String
      val nextTick: Long
      when {
        minutes < 1 -> {
          nextTick = TimeUnit.SECONDS.toMillis(1)
          txt = context.getString(R.string.now)
        }
        hours < 1 -> {
          nextTick = TimeUnit.MINUTES.toMillis(1)
          txt = String.format(pattern, context.resources.getQuantityString(R.plurals.x_minutes_full, minutes, minutes))
        }
        unmodifiedDays < 1 -> {
          nextTick = TimeUnit.HOURS.toMillis(1)
          txt = String.format(pattern, context.resources.getQuantityString(R.plurals.x_hours_full, hours, hours))
        }
        weeks < 1 -> {
          nextTick = TimeUnit.DAYS.toMillis(1)
          txt = String.format(pattern, context.resources.getQuantityString(R.plurals.x_days_full, unmodifiedDays, unmodifiedDays))
        }
        months < 1 -> {
          nextTick = TimeUnit.DAYS.toMillis(7)
          txt = String.format(pattern, context.resources.getQuantityString(R.plurals.x_weeks_full, weeks, weeks))
        }
        years < 1 -> {
          nextTick = TimeUnit.DAYS.toMillis(24)
          txt = String.format(pattern, context.resources.getQuantityString(R.plurals.x_months_full, months, months))
        }
        else -> {
          nextTick = TimeUnit.DAYS.toMillis(365)
          txt = String.format(pattern, context.resources.getQuantityString(R.plurals.x_years_full, years, years))
        }
      }

      text = txt

      return nextTick
    }

    override fun run() {
      if (paused) {
        return
      } else if (format == null) {
        updateRelativeText()
      } else {
        updateAbsoluteText()
      }
    }

    override fun toString(): String {
      return "Runner(date=$date, format=$format, inverval=$interval, past=$past): ${super.toString()}"
    }
  }

  /**
   * Handler that ticks and updates views.
   * This is constructed with a delay to regularity, which is typically the widget update interval
   * rounded up to nearest second, but can also be set to null to have quicker updates.
   *
   * Ticking is handled with relative timing when the delay is null (see inline comments for details).
   *
   * @param delayMillis the rounding delay (null for quicker updates).
   */
  private inner class TickHandler (
    var delayMillis: Long?
  ) : Handler(Looper.getMainLooper()) {

    val tickWhat = 1

    override fun handleMessage(msg: Message) {
      super.handleMessage(msg)
      synchronized(this) {
        val runner = msg.obj as? CountdownRunner
          ?: throw IllegalStateException("Attached message object is not Runner!")

        val previousTick = SystemClock.elapsedRealtime()
        val nextTick = if (paused) null else if (runner.format == null) runner.updateRelativeText() else runner.updateAbsoluteText()
        if (nextTick == null) return

        // If the interval is null (quicker update frequency), simulate the running time in order for
        // ticking to be synchronized.
        var simulatedTime: Long = nextTick
        if (delayMillis == null) {
          simulatedTime -= SystemClock.elapsedRealtime() - previousTick
        }

        val delay = if (delayMillis == null) {
          // Update as quickly as possible if the interval is less than a second.
          simulatedTime
        } else {
          // Otherwise make sure the ticks are synchronized to multiples of the delay.
          val phaseDiff = (SystemClock.elapsedRealtime() + simulatedTime) % delayMillis!!
          if (phaseDiff != 0L) simulatedTime.minus(phaseDiff) else simulatedTime
        }.let { if (it > 0) it else 0L }

        val tickMsg = obtainMessage(tickWhat)
        tickMsg.obj = runner
        sendMessageDelayed(tickMsg, delay)
      }
    }
  }

  private val tickHandler = TickHandler(1000L)

  fun start(date: Date, format: String?, interval: Long, past: Boolean, roundUp: Boolean) {
    paused = false
    tickHandler.removeMessages(tickHandler.tickWhat)

    val runner = CountdownRunner(date, format, interval, past, roundUp)
    countdownRunner = runner

    val interval = interval.let {
      // Sub-second intervals tick without phase alignment.
      if (it in 1..999) null else ROUNDUP_TIME
    }

    with(tickHandler) {
      delayMillis = interval
      if (visibility == View.VISIBLE) {
        Message.obtain(this, tickWhat).apply {
          obj = runner
        }.also {
          sendMessage(it)
        }
      }
    }
  }

  // Text handling & updates.

  private var countdownRunner: CountdownRunner? = null
  val ROUNDUP_TIME = 1000L

  // View lifecycle.
  // Stop ticking when away from screen or hidden.

  private var paused = false

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    paused = false
    countdownRunner?.let {
      start(it.date, it.format, it.interval, it.past, it.roundUp)
    }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    paused = true
    tickHandler.removeMessages(tickHandler.tickWhat)
  }

  override fun onVisibilityChanged(changedView: View, visibility: Int) {
    super.onVisibilityChanged(changedView, visibility)
    if (changedView == this) {
      when (visibility) {
        View.VISIBLE -> {
          paused = false
          countdownRunner?.let {
            start(it.date, it.format, it.interval, it.past, it.roundUp)
          }
        }
        View.INVISIBLE, View.GONE -> {
          paused = true
	        tickHandler.removeMessages(tickHandler.tickWhat)
        }
      }
    }
  }
}
