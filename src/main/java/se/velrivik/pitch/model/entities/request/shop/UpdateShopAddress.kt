/*
 * Request body for updating a shop's address. Gson maps each property to the snake_case key in its
 * annotation. Country, city name, phone and zip code are required, while city and district ids,
 * district name and address may be null.
 */
package se.velrivik.pitch.model.entities.request.shop

import com.google.gson.annotations.SerializedName

data class UpdateShopAddress(
    @SerializedName("full_name") val fullName: String,
    @SerializedName("mobile_phone") val mobilePhone: String,
    @SerializedName("country_id") val countryId: Int,
    @SerializedName("country_name") val countryName: String,
    @SerializedName("city_id") val cityId: Int?,
    @SerializedName("city_name") val cityName: String,
    @SerializedName("district_id") val districtId: Int?,
    @SerializedName("district_name") val districtName: String?,
    @SerializedName("address") val address: String?,
    @SerializedName("zip_code") val zipCode: String
)
