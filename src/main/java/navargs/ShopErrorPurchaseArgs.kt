/*
 * Carries the failed purchase's optional error message to and from a navigation Bundle under the
 * key errorMessage.
 */
package navargs

import android.os.Bundle
import androidx.navigation.NavArgs

/** The failed purchase's arguments: why it failed. */
data class ShopErrorPurchaseArgs(
    val errorMessage: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // A null message is still put under its key.
        result.putString("errorMessage", this.errorMessage)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShopErrorPurchaseArgs {
            bundle.setClassLoader(ShopErrorPurchaseArgs::class.java.classLoader)
            val __errorMessage: String?
            if (bundle.containsKey("errorMessage")) {
                __errorMessage = bundle.getString("errorMessage")
            } else {
                __errorMessage = null
            }
            return ShopErrorPurchaseArgs(__errorMessage)
        }
    }
}
