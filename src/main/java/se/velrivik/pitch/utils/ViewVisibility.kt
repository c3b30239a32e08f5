package se.velrivik.pitch.utils

import android.view.View
import androidx.core.view.isVisible
import be.cymevel.appsupporter.R
import se.velrivik.pitch.ui.activity.MainActivity

/** Hides (or shows) the progress bar among this view's children. */
fun View.setProgressHidden(hidden: Boolean) {
    findViewById<View>(R.id.progress_bar)?.isVisible = !hidden
}

/** Shows (or hides) the bottom navigation of the MainActivity this view is in. */
fun View.setBottomNavVisible(visible: Boolean) {
    (context as? MainActivity)?.updateBottomNavigationVisibility(visible)
}
