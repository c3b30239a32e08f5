/*
 * Handles a PDF view's load error by first hiding every ContentLoadingProgressBar under the
 * activity's content view, then showing a dialog with the error's title, its message and the
 * document's URI on a second line.
 */
package pdferror

import android.app.Activity
import android.net.Uri
import be.cymevel.appsupporter.R
import com.github.barteksc.pdfviewer.listener.OnErrorListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import pdfload.hideProgress
import se.velrivik.pitch.utils.errorMessage
import se.velrivik.pitch.utils.errorTitle

/** The document at [uri] could not be shown: the error, and closing ends the activity. */
class DocumentLoadErrorListener(private val activity: Activity, private val uri: Uri) : OnErrorListener {
    override fun onError(t: Throwable) {
        hideProgress(activity.findViewById(android.R.id.content))
        // The dialog can't be cancelled, so back or a tap outside won't dismiss it; the Close
        // button is the only way out, and it finishes the activity.
        MaterialAlertDialogBuilder(activity)
            .setTitle(errorTitle(activity, t))
            .setMessage(errorMessage(activity, t) + "\n" + uri)
            .setNegativeButton(R.string.close) { _, _ -> activity.finish() }
            .setCancelable(false)
            .show()
    }
}
