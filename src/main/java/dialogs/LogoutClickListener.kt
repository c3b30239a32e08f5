package dialogs

import android.content.DialogInterface
import android.content.Intent
import se.velrivik.pitch.ui.ForzaApplication
import se.velrivik.pitch.ui.activity.MainActivity
import se.velrivik.pitch.ui.fragment.profile.SettingsFragment

/** "Yes" to logging out: forgets the user's tokens and starts the app again from its start (signed out). */
class LogoutClickListener(private val fragment: SettingsFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val context = fragment.requireContext()
        val prefs = ForzaApplication.fromContext(context).component.securePreferences()
        prefs.authToken.clear()
        prefs.refreshToken.clear()
        fragment.activity?.finishAffinity()
        context.startActivity(
            Intent(context, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }
}
