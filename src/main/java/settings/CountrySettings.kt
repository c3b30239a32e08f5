package settings

/** A country as the app's settings give it: name, dialling code, ISO code and position. */
data class CountrySettings(
    val name: String,
    val dialCode: String,
    val code: String,
    val latitude: Double?,
    val longitude: Double?,
)
