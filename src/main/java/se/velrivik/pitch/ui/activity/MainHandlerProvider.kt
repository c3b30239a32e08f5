/*
 * Creates a new Handler on each call, attached to the Looper of whichever thread calls it.
 */
package se.velrivik.pitch.ui.activity

import android.os.Handler

object MainHandlerProvider : () -> Handler {
    override fun invoke(): Handler = Handler()
}
