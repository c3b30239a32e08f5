package se.velrivik.pitch.utils

import android.view.View
import androidx.core.view.isVisible
import be.cymevel.appsupporter.R

/** Hides (or shows) the progress bar among this view's children. */
fun View.setProgressHidden(hidden: Boolean) {
    findViewById<View>(R.id.progress_bar)?.isVisible = !hidden
}
