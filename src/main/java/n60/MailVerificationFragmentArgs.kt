/*
 * Carries the mail verification screen's two flags to and from a navigation Bundle, under the keys
 * shopRequired and changeMail.
 */
package n60

import android.os.Bundle
import androidx.navigation.NavArgs

/** The mail verification's arguments. */
data class MailVerificationFragmentArgs(
    val shopRequired: Boolean = false,
    val changeMail: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("shopRequired", this.shopRequired)
        result.putBoolean("changeMail", this.changeMail)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MailVerificationFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(MailVerificationFragmentArgs::class.java.classLoader)
            val __shopRequired: Boolean
            // A missing key reads as false, the constructor's own default, so an empty bundle
            // yields both flags off.
            if (bundle.containsKey("shopRequired")) {
                __shopRequired = bundle.getBoolean("shopRequired")
            } else {
                __shopRequired = false
            }
            val __changeMail: Boolean
            // changeMail is read the same way, independently of shopRequired.
            if (bundle.containsKey("changeMail")) {
                __changeMail = bundle.getBoolean("changeMail")
            } else {
                __changeMail = false
            }
            return MailVerificationFragmentArgs(__shopRequired, __changeMail)
        }
    }
}
