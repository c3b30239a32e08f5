/*
 * Base for purchasable items, holding observable payment details that stay empty until set.
 */
package se.velrivik.pitch.model.entities.billing

import androidx.lifecycle.MutableLiveData

abstract class PayableItem {
    val skuDetails: MutableLiveData<PaymentDetails> = MutableLiveData()
}
