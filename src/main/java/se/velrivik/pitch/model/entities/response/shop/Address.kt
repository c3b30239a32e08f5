package se.velrivik.pitch.model.entities.response.shop

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A shop address of the user (delivery or invoicing); id is null until the server keeps it. */
data class Address(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("zip") val zip: String? = null,
    @SerializedName("district") val district: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("country") val country: String? = null,
    @SerializedName("is_default") val isDefault: Boolean = false,
) : Serializable
