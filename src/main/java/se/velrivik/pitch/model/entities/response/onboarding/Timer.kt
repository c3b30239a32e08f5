/*
 * Represents a countdown chat entry that ends at timerEnd. getTimerLabel returns a LiveData that
 * recomputes the remaining time every second on the main thread while it has active observers, and
 * publishes a localized label. createTimerMessage builds a timer with a random id and no text.
 */
package se.velrivik.pitch.model.entities.response.onboarding

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import be.cymevel.appsupporter.R
import se.velrivik.pitch.utils.LocaleUtils
import java.util.Date
import java.util.UUID
import java.util.concurrent.TimeUnit

data class Timer(override val id: String,
                 override val text: String?,
                 val timerEnd: Date,
                 override val premium: Boolean = false) : Reaction {


    fun getTimerLabel(context: Context): LiveData<String> {
        return object : LiveData<String>(), Runnable {
            private val handler = Handler(Looper.getMainLooper())


            override fun onActive() {
                super.onActive()
                // Runs at once so an observer gets a label without waiting a second; run then
                // keeps rescheduling itself.
                run()
            }

            override fun onInactive() {
                super.onInactive()
                // Without this, the self-posted callback would keep running after every observer
                // leaves.
                handler.removeCallbacks(this)
            }

            override fun run() {
                // Reposting first keeps the tick going every second, even after expiry, until the
                // LiveData turns inactive.
                handler.postDelayed(this, 1000)
                val difference = timerEnd.time - System.currentTimeMillis()

                val hoursLeft = TimeUnit.MILLISECONDS.toHours(difference)
                // For example, a difference of 3,725,000 ms gives 1 hour, then 125,000 ms gives 2
                // minutes, then 5,000 ms gives 5 seconds.
                var remainingMilli = difference - TimeUnit.HOURS.toMillis(1) * hoursLeft
                val minutesLeft =
                    TimeUnit.MILLISECONDS.toMinutes(remainingMilli)
                remainingMilli -= TimeUnit.MINUTES.toMillis(1) * minutesLeft
                val secondsLeft = TimeUnit.MILLISECONDS.toSeconds(remainingMilli)
                val message = if (difference > 0) {
                    val hours = LocaleUtils.formatTimeComponent(hoursLeft)
                    val minutes = LocaleUtils.formatTimeComponent(minutesLeft)
                    val seconds = LocaleUtils.formatTimeComponent(secondsLeft)
                    "$hours:$minutes:$seconds ${context.getString(R.string.left)}"
                } else {
                    context.getString(R.string.timer_has_expired)
                }

                value = message
            }
        }
    }

    companion object {
        fun createTimerMessage(date: Date): Timer {
            return Timer(UUID.randomUUID().toString(),
                    null, date)
        }
    }
}
