package dialogs

import android.content.DialogInterface
import se.velrivik.pitch.ui.fragment.profile.ProfileFragment

/** "Unmute" in the mute dialog: notifications are on again (the server keeps it). */
class UnmuteClickListener(private val fragment: ProfileFragment, private val requestCode: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = fragment.getProfileViewModel().setNotificationsMuted(false)
}
