package keyboard

import android.app.Activity
import android.content.res.Configuration
import android.graphics.Rect
import android.view.ViewTreeObserver

/**
 * Reports the soft keyboard's height: the part of the activity's window that its visible frame
 * leaves uncovered at the bottom. Between [start] and [dismiss], each change goes to
 * [onKeyboardHeightChanged] with the height and the screen's orientation.
 */
class KeyboardHeightProvider(private val activity: Activity) {

    var onKeyboardHeightChanged: ((height: Int, orientation: Int) -> Unit)? = null

    var height: Int = 0
        private set

    private val decorView get() = activity.window.decorView

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val visible = Rect()
        decorView.getWindowVisibleDisplayFrame(visible)
        val newHeight = (decorView.rootView.height - visible.bottom).coerceAtLeast(0)
        if (newHeight != height) {
            height = newHeight
            val orientation = activity.resources.configuration.orientation.takeIf { it != Configuration.ORIENTATION_UNDEFINED }
                ?: Configuration.ORIENTATION_PORTRAIT
            onKeyboardHeightChanged?.invoke(newHeight, orientation)
        }
    }

    fun start() {
        decorView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        decorView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    fun dismiss() {
        decorView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }
}
