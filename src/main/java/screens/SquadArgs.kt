/*
 * Carries the squad screen's optional orderId through a Bundle. toBundle writes it even when it is
 * null, and fromBundle gives null both for an absent key and for a stored null.
 */
package screens

import android.os.Bundle
import androidx.navigation.NavArgs

/** The squad's arguments: the order of its players. */
data class SquadArgs(
    val orderId: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("orderId", this.orderId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SquadArgs {
            bundle.setClassLoader(SquadArgs::class.java.classLoader)
            val __orderId: String?
            if (bundle.containsKey("orderId")) {
                __orderId = bundle.getString("orderId")
            } else {
                __orderId = null
            }
            return SquadArgs(__orderId)
        }
    }
}
