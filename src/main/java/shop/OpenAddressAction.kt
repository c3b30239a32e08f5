package shop

import android.os.Bundle
import androidx.navigation.NavDirections
import be.cymevel.appsupporter.R
import o60.ShopPickAddressArgs
import se.velrivik.pitch.model.entities.AddressType
import se.velrivik.pitch.model.entities.response.shop.Address

/** From the cart to picking its [type] address, [address] picked at first. */
data class OpenAddressAction(val type: AddressType, val address: Address?) : NavDirections {
    override fun getActionId(): Int = R.id.action_shopCart_to_shopPickAddress
    override fun getArguments(): Bundle = ShopPickAddressArgs(type, address).toBundle()
}
