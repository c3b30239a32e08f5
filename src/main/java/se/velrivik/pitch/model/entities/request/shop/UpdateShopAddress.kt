package se.velrivik.pitch.model.entities.request.shop

import com.google.gson.annotations.SerializedName as b_2

/**
 * cityId and districtId may be null while cityName must be present; districtName and address are
 * optional too.
 */
data class UpdateShopAddress(
    @b_2("full_name") val fullName: String,
    @b_2("mobile_phone") val mobilePhone: String,
    @b_2("country_id") val countryId: Int,
    @b_2("country_name") val countryName: String,
    @b_2("city_id") val cityId: Int?,
    @b_2("city_name") val cityName: String,
    @b_2("district_id") val districtId: Int?,
    @b_2("district_name") val districtName: String?,
    @b_2("address") val address: String?,
    @b_2("zip_code") val zipCode: String
)
