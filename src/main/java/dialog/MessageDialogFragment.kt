package dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/** A message with an icon, an optional title and one button; [onClose] runs when it is closed. */
class MessageDialogFragment(
    private val title: String?,
    private val iconRes: Int,
    private val message: String,
    private val buttonText: String?,
    private val onClose: () -> Unit
) : DialogFragment() {
    // A restore after a rotation or a process death: the message and callback are lost, so it closes.
    constructor() : this(null, 0, "", null, {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setIcon(iconRes)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(buttonText ?: getString(android.R.string.ok), null)
            .create()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onClose()
    }
}
