/*
 * Builds a Snackbar from string resources on the activity's window. The Builder collects the
 * title, description, colour and dismiss callback, and build applies them.
 */
package notification

import android.app.Activity
import android.content.Context
import android.graphics.Color
import androidx.annotation.StringRes
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

/**
 * A short message over the screen of [context]'s activity: a title and its description, coloured by
 * its kind (success); [Builder.onDismiss] runs once it is gone.
 */
class MessageBanner private constructor(private val snackbar: Snackbar) {
    /**
     * Nothing appears until show is called on the built banner.
     */
    fun show() = snackbar.show()

    class Builder(private val context: Context) {
        @StringRes
        private var titleRes: Int = 0

        @StringRes
        var descriptionRes: Int? = null

        var onDismiss: (() -> Unit)? = null

        private var color: Int = Color.DKGRAY

        fun setTitle(@StringRes title: Int) = apply { titleRes = title }

        // Replaces the default dark grey background colour.
        fun success() = apply { color = Color.rgb(0x2E, 0x7D, 0x32) }

        fun build(): MessageBanner {
            // A title of 0 counts as unset and is dropped. When both strings are set they are
            // joined by a newline; with only a title, the text is that one line.
            val text = listOfNotNull(titleRes.takeIf { it != 0 }, descriptionRes).joinToString("\n") { context.getString(it) }
            // The context must be an Activity, or this cast throws.
            val root = (context as Activity).window.decorView
            val snackbar = Snackbar.make(root, text, Snackbar.LENGTH_LONG)
            snackbar.view.setBackgroundColor(color)
            snackbar.addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
                override fun onDismissed(transientBottomBar: Snackbar, event: Int) {
                    // onDismiss is read when the dismissal happens, so a value set on the Builder
                    // after build still runs.
                    onDismiss?.invoke()
                }
            })
            return MessageBanner(snackbar)
        }
    }
}
