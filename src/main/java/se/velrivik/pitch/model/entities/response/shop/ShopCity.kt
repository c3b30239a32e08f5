package se.velrivik.pitch.model.entities.response.shop

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A city the shop delivers to, with its districts. */
data class ShopCity(
    @SerializedName("name") val name: String,
    @SerializedName("districts") val districts: List<String> = emptyList(),
) : Serializable
