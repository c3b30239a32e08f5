package o60

import android.os.Bundle
import androidx.navigation.NavDirections
import args.ShopAddAddressArgs
import be.cymevel.appsupporter.R
import se.velrivik.pitch.model.entities.response.shop.Address

/** From the address picker to adding (or editing) an address; [isDefault] for the user's first one. */
data class ToAddressPickerDirections(val address: Address?, val isDefault: Boolean) : NavDirections {
    override fun getActionId(): Int = R.id.action_shopPickAddress_to_shopAddAddress
    override fun getArguments(): Bundle = ShopAddAddressArgs(address, isDefault).toBundle()
}
