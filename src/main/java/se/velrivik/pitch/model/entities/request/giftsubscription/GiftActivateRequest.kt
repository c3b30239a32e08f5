package se.velrivik.pitch.model.entities.request.giftsubscription

import com.google.gson.annotations.SerializedName as b_2

/**
 * Holds a single non-null id, tagged "id".
 */
data class GiftActivateRequest(
    @b_2("id")
    val id:String
)
