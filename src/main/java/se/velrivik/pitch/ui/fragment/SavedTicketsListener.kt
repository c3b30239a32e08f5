package se.velrivik.pitch.ui.fragment

import android.content.DialogInterface
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import navdirections.ActionGlobalToTicketDetailsFragment

/** The error dialog's saved-tickets button: the tickets saved on the device open. */
class SavedTicketsListener(private val fragment: Fragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        fragment.findNavController().navigate(ActionGlobalToTicketDetailsFragment())
    }
}
