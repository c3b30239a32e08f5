package se.velrivik.pitch.model.entities.response

import com.google.gson.annotations.SerializedName as b_2

data class AuthToken(
    @field:b_2("token") val authToken: String,
    @field:b_2("refresh_token") val refreshToken: String?
) {
    companion object {
        fun empty() = AuthToken("","")
    }

    /**
     * empty() never passes this check, since both its fields are blank.
     */
    fun isValid(): Boolean = authToken.isNotBlank() && !refreshToken.isNullOrBlank()
}
