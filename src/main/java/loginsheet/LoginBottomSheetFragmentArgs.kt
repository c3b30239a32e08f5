/*
 * Converts the login sheet's navigation arguments to and from a Bundle. toBundle writes params as
 * Parcelable or Serializable, depending on which one OpenLoginParams implements. fromBundle reads
 * params back and throws when it is missing, null, or of neither kind. isRequired falls back to
 * true when its key is absent.
 */
package loginsheet

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import se.velrivik.pitch.viewmodel.onboarding.v2.OpenLoginParams

/** The login sheet's arguments: how it was opened, and whether the login must be finished. */
data class LoginBottomSheetFragmentArgs(
    val params: OpenLoginParams,
    val isRequired: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check looks at the declared class, so every instance takes the same branch. If
        // OpenLoginParams implements neither interface, params is left out of the bundle, and
        // fromBundle then throws because the key is missing.
        if (Parcelable::class.java.isAssignableFrom(OpenLoginParams::class.java)) {
            result.putParcelable("params", this.params as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OpenLoginParams::class.java)) {
            result.putSerializable("params", this.params as Serializable?)
        }
        result.putBoolean("isRequired", this.isRequired)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginBottomSheetFragmentArgs {
            // Sets the bundle's class loader before reading, so the app's own params class can be
            // restored from it.
            bundle.setClassLoader(LoginBottomSheetFragmentArgs::class.java.classLoader)
            val __params: OpenLoginParams
            if (bundle.containsKey("params")) {
                if (Parcelable::class.java.isAssignableFrom(OpenLoginParams::class.java) ||
                    Serializable::class.java.isAssignableFrom(OpenLoginParams::class.java)) {
                    __params = bundle.get("params") as OpenLoginParams? ?: throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(OpenLoginParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
            val __isRequired: Boolean
            if (bundle.containsKey("isRequired")) {
                __isRequired = bundle.getBoolean("isRequired")
            } else {
                // An absent key gives true, the same as the constructor default.
                __isRequired = true
            }
            return LoginBottomSheetFragmentArgs(__params, __isRequired)
        }
    }
}
