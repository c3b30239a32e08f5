package o60

import be.cymevel.appsupporter.R
import se.velrivik.pitch.model.entities.response.shop.Address
import shop.CartSectionBuilder

/** Builds the binding of the picker's addresses; [navBar] is the item's variable. */
class AddressPicker : CartSectionBuilder<Address>(R.layout.item_shop_address_selector, Address::class.java) {
    var navBar: Int
        get() = variableId
        set(value) { variableId = value }
}
