/*
 * Gson request body whose fields are all nullable; with Gson's default settings, null fields are
 * left out of the JSON.
 */
package se.velrivik.pitch.model.entities.request.loyalty

import com.google.gson.annotations.SerializedName
import java.util.Date

data class AccountCreationRequest(
    @SerializedName("birthday") val birthday: Date?,
    @SerializedName("email") val email: String?,
    @SerializedName("first_name") val firstName: String?,
    @SerializedName("last_name") val lastName: String?,
    @SerializedName("tckn") val tckn: String?
)
