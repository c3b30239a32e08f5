/*
 * Shows a rounded-corner dialog for the mail-confirmed layout, then widens its window to the full
 * screen width while the height stays fitted to the content.
 */
package se.velrivik.pitch.ui.fragment.settings

import android.app.Dialog
import android.os.Bundle
import android.view.WindowManager
import be.cymevel.appsupporter.R
import se.velrivik.pitch.databinding.FragmentMailConfirmedBinding
import se.velrivik.pitch.utils.BaseBindingDialogFragment

internal class MailConfirmedFragment : BaseBindingDialogFragment<FragmentMailConfirmedBinding>(R.layout.fragment_mail_confirmed) {
  override val instanceVariableId: Int = 61

  override fun getTheme() = R.style.RoundedCornersDialog

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState)
    if (dialog.window != null) {
      // The dialog is shown before its window attributes are replaced, so the new size is set on a
      // window that is already displayed.
      dialog.show()
      val params = WindowManager.LayoutParams().apply {
        // Copying the current attributes keeps the theme's other window settings, so only the
        // width and height change.
        copyFrom(dialog.window!!.attributes)
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
      }
      dialog.window!!.attributes = params
    }

    return dialog
  }
}
