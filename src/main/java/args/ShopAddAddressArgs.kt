package args

import android.os.Bundle
import androidx.navigation.NavArgs
import se.velrivik.pitch.model.entities.response.shop.Address

/** The add-address screen's arguments: the address edited (none for a new one) and whether it is the default. */
data class ShopAddAddressArgs(val address: Address? = null, val isDefault: Boolean = false) : NavArgs {
    fun toBundle() = Bundle().apply {
        putSerializable("address", address)
        putBoolean("isDefault", isDefault)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShopAddAddressArgs {
            bundle.setClassLoader(ShopAddAddressArgs::class.java.classLoader)
            return ShopAddAddressArgs(bundle.getSerializable("address") as Address?, bundle.getBoolean("isDefault"))
        }
    }
}
