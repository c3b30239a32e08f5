/*
 * Builds the row binding for the purchased-gift list, binding each PurchasedGiftDetails to the
 * variable in itemVariableId and passing the extras on as given.
 */
package gift

import be.cymevel.appsupporter.R
import se.velrivik.pitch.itembinding.ItemBinding
import se.velrivik.pitch.itembinding.ItemBindingBuilder
import se.velrivik.pitch.model.entities.response.giftsubscription.PurchasedGiftDetails

/** The rows of the purchased gifts (item_purchased_gift). */
class ListBuilder {
    var itemVariableId = 0
    private val builder = ItemBindingBuilder(R.layout.item_purchased_gift, PurchasedGiftDetails::class.java)

    fun putExtra(variableId: Int, value: Any?) = builder.putExtra(variableId, value)

    /**
     * itemVariableId is read only here, so set it before build. It stays 0 otherwise.
     */
    fun build(): ItemBinding<PurchasedGiftDetails> = builder.setItemVariableId(itemVariableId).build()
}
