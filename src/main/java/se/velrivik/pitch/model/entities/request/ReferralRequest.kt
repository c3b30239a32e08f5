/*
 * Gson body that sends the referrer's id under the key referrer_id.
 */
package se.velrivik.pitch.model.entities.request

import com.google.gson.annotations.SerializedName

data class ReferralRequest(
        @SerializedName("referrer_id")
        val referrerId: String)
