/*
 * Receives the broadcast sent after the user picks a target in a share chooser, logs the intent
 * and passes the chosen app's component to the share manager taken from the application's
 * component graph.
 */
package se.velrivik.pitch.receivers

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import se.velrivik.pitch.ui.ForzaApplication
import se.velrivik.pitch.utils.logger

class ShareEventReceiver: BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val shareManager = ForzaApplication.from(context).getAppComponent().shareManager()

        logger(this).info.log("Received share broadcast: intent=$intent")
        // EXTRA_CHOSEN_COMPONENT exists only from API 22, so on older devices onShare gets null
        // and must handle an unknown target.
        val component: ComponentName? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT)
        } else null
        shareManager.onShare(component)
    }
}
