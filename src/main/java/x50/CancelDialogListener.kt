package x50

import android.content.DialogInterface
import androidx.fragment.app.Fragment

/** Cancel on the splash's error dialog: the app closes. */
class CancelDialogListener(private val fragment: Fragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        fragment.activity?.finish()
    }
}
