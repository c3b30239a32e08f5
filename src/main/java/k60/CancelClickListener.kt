package k60

import android.content.DialogInterface

/** A dialog's cancel button: closes the dialog. */
class CancelClickListener(private val id: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = dialog.cancel()
}
