package se.velrivik.pitch.model.entities.response

import com.google.gson.annotations.SerializedName as b_2

/**
 * Tokens is nullable, so data can arrive without any tokens.
 */
data class TokensResponse<T>(
        @b_2("data") val data: T,
        @b_2("tokens") val tokens: Tokens?
)
