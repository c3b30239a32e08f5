/*
 * A generic wrapper that pairs a payload of type T with optional Tokens from the same response.
 */
package se.velrivik.pitch.model.entities.response

import com.google.gson.annotations.SerializedName

data class TokensResponse<T>(
        @SerializedName("data") val data: T,
        @SerializedName("tokens") val tokens: Tokens?
)
