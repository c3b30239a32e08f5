package n50

import android.content.DialogInterface
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import b80.WardrobeViewModel

/** The delete dialog's confirm button: deletes the wardrobe item shown in [fragment]. */
class DeleteClickListener(private val fragment: Fragment, private val id: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        ViewModelProvider(fragment)[WardrobeViewModel::class.java].deleteSelected()
        dialog.dismiss()
    }
}
