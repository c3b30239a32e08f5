package observers

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import se.velrivik.pitch.model.entities.response.User
import se.velrivik.pitch.model.entities.response.VoucherItem
import se.velrivik.pitch.ui.fragment.profile.SettingsFragment

/** The settings belong to a signed-in user: without one the screen closes. */
class ProfileObserver(private val fragment: SettingsFragment) : Observer<User?> {
    override fun onChanged(value: User?) {
        if (value == null) fragment.findNavController().popBackStack()
    }
}

/** New vouchers rebind the settings screen. */
class VouchersObserver(private val fragment: SettingsFragment) : Observer<List<VoucherItem>> {
    override fun onChanged(value: List<VoucherItem>) {
        fragment.binding.invalidateAll()
    }
}
