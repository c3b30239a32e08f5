/*
 * Passes the voucher screen its voucher through a Bundle. toBundle stores the voucher as a
 * Parcelable under "voucher", and fromBundle reads it back under that same key.
 */
package x50

import android.os.Bundle
import androidx.navigation.NavArgs
import se.velrivik.pitch.model.entities.response.VoucherItem

/** The voucher screen's arguments: the voucher shown. */
data class VoucherArgs(val voucher: VoucherItem) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelable("voucher", this.voucher)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VoucherArgs {
            bundle.setClassLoader(VoucherArgs::class.java.classLoader)
            val __voucher: VoucherItem
            if (bundle.containsKey("voucher")) {
                // voucher cannot be null, so both a stored null and a missing key throw
                // IllegalArgumentException.
                __voucher = bundle.get("voucher") as VoucherItem? ?: throw IllegalArgumentException("Argument \"voucher\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"voucher\" is missing and does not have an android:defaultValue")
            }
            return VoucherArgs(__voucher)
        }
    }
}
