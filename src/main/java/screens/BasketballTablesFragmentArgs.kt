/*
 * Holds the tables screen's defaultSex argument under the Bundle key "defaultSex", with "men" used
 * when the key is absent.
 */
package screens

import android.os.Bundle
import androidx.navigation.NavArgs

data class BasketballTablesFragmentArgs(
    val defaultSex: String = "men"
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("defaultSex", this.defaultSex)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BasketballTablesFragmentArgs {
            bundle.setClassLoader(BasketballTablesFragmentArgs::class.java.classLoader)
            val __defaultSex: String
            if (bundle.containsKey("defaultSex")) {
                // A key that is present but holds null throws, because defaultSex is non-null.
                // Only an absent key falls back to "men".
                __defaultSex = bundle.getString("defaultSex") ?: throw IllegalArgumentException("Argument \"defaultSex\" is marked as non-null but was passed a null value.")
            } else {
                __defaultSex = "men"
            }
            return BasketballTablesFragmentArgs(__defaultSex)
        }
    }
}
