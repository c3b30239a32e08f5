/*
 * Pops the voucher screen off the back stack when the observed flag turns true; a false value does
 * nothing.
 */
package x50

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import se.velrivik.pitch.ui.fragment.VoucherFragment

/** A dismissed voucher closes its screen. */
class VoucherBindingAction(private val fragment: VoucherFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) fragment.findNavController().popBackStack()
    }
}
