/*
 * Gson body carrying a single non-null id under the JSON key "id".
 */
package se.velrivik.pitch.model.entities.request.giftsubscription

import com.google.gson.annotations.SerializedName

data class GiftActivateRequest(
    @SerializedName("id")
    val id:String
)
