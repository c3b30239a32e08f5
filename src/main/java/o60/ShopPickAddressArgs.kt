/*
 * Writes the address picker's arguments into a Bundle and reads them back, under the keys
 * "profileAddress" and "initialAddress".
 */
package o60

import android.os.Bundle
import androidx.navigation.NavArgs
import se.velrivik.pitch.model.entities.AddressType
import se.velrivik.pitch.model.entities.response.shop.Address

/** The address picker's arguments: which address is picked and the one picked at first. */
data class ShopPickAddressArgs(val profileAddress: AddressType, val initialAddress: Address? = null) : NavArgs {
    fun toBundle() = Bundle().apply {
        putSerializable("profileAddress", profileAddress)
        putSerializable("initialAddress", initialAddress)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShopPickAddressArgs {
            bundle.setClassLoader(ShopPickAddressArgs::class.java.classLoader)
            // A missing or null profileAddress throws, because it is required.
            val type = bundle.getSerializable("profileAddress") as AddressType?
                ?: throw IllegalArgumentException("Required argument \"profileAddress\" is missing")
            // A missing initialAddress simply reads as null.
            return ShopPickAddressArgs(type, bundle.getSerializable("initialAddress") as Address?)
        }
    }
}
