/*
 * Supplies the Cast framework's options: the default media receiver plus a media notification with
 * rewind, play/pause, forward and stop-casting buttons. Tapping the notification opens
 * MainActivity.
 */
package se.velrivik.pitch.cast

import android.content.Context
import com.google.android.gms.cast.CastMediaControlIntent
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import com.google.android.gms.cast.framework.media.CastMediaOptions
import com.google.android.gms.cast.framework.media.MediaIntentReceiver
import com.google.android.gms.cast.framework.media.NotificationOptions
import se.velrivik.pitch.ui.activity.MainActivity

class CastOptionsProvider : OptionsProvider {

    override fun getCastOptions(context: Context): CastOptions {

        val mediaOptions = CastMediaOptions.Builder()
            .setNotificationOptions(
                NotificationOptions.Builder()
                    .setActions(
                        arrayListOf(
                            MediaIntentReceiver.ACTION_REWIND,
                            MediaIntentReceiver.ACTION_TOGGLE_PLAYBACK,
                            MediaIntentReceiver.ACTION_FORWARD,
                            MediaIntentReceiver.ACTION_STOP_CASTING
                        ),
                        intArrayOf(1, 3)
                    )
                    .setSkipStepMs(30000)
                    .setTargetActivityClassName(MainActivity::class.java.getName())
                    .build()
            )
            .build()
        // Uses the stock default media receiver application, so no custom receiver app is named.
        return CastOptions.Builder()
            .setReceiverApplicationId(CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID)
            .setCastMediaOptions(mediaOptions)
            .build()
    }

    /**
     * Null means no session providers beyond the default Cast one.
     */
    override fun getAdditionalSessionProviders(context: Context): List<SessionProvider>? = null

}
