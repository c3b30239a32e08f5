package se.velrivik.pitch.model.entities.request.loyalty

import com.google.gson.annotations.SerializedName as b_2
import java.util.Date

/**
 * Every field is nullable, so callers may pass null for any of them.
 */
data class AccountCreationRequest(
    @b_2("birthday") val birthday: Date?,
    @b_2("email") val email: String?,
    @b_2("first_name") val firstName: String?,
    @b_2("last_name") val lastName: String?,
    @b_2("tckn") val tckn: String?
)
