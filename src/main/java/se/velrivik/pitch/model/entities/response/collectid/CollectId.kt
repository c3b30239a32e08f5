/*
 * Holds one item record parsed from JSON through Gson field names, with its product, serial
 * number, size, owner id and registration state. The optional verification date is the only
 * derived value: a text form for display.
 */
package se.velrivik.pitch.model.entities.response.collectid

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.google.gson.annotations.SerializedName

data class CollectId(
    @field:SerializedName("condition")
    val condition: String,
    @field:SerializedName("external_id")
    val externalID: String,
    @field:SerializedName("id")
    val id: Long,
    @field:SerializedName("is_commissioned")
    val isCommissioned: Boolean,
    @field:SerializedName("is_registered")
    val isRegistered: Boolean,
    @field:SerializedName("price")
    val price: String,
    @field:SerializedName("product")
    val product: CollectIdProduct,
    @field:SerializedName("serial_number")
    val serialNumber: String,
    @field:SerializedName("size")
    val size: String,
    @field:SerializedName("user_id")
    val userID: String,
    @field:SerializedName("verified_at")
    val verifiedAt: Date?
) {

    /**
     * Builds a new day.month.year formatter in the default locale on every read; it stays null
     * until the item has a verification date.
     */
    val verifiedAtText: String?
        get() = verifiedAt?.let { SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(it) }

}
