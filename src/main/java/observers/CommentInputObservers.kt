package observers

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.lifecycle.Observer

/** Hides [view] while the comment input is to be hidden. */
class GoneObserver(private val view: View) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        view.isVisible = !value
    }
}

/** Disables [view] and all within it while a comment is being sent. */
class SendingObserver(private val view: View) : Observer<Boolean> {
    override fun onChanged(value: Boolean) = setEnabled(view, !value)

    private fun setEnabled(view: View, enabled: Boolean) {
        view.isEnabled = enabled
        (view as? ViewGroup)?.children?.forEach { setEnabled(it, enabled) }
    }
}
