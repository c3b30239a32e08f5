package se.velrivik.pitch.ui.fragment.auth.v2

import android.text.style.ClickableSpan
import android.view.View

/** The "edit phone number" link: back to the number, to correct it. */
class EditPhoneNumberSpan(private val fragment: LoginBottomSheetFragment) : ClickableSpan() {
    override fun onClick(widget: View) = fragment.loginViewModel.editPhoneNumber()
}
