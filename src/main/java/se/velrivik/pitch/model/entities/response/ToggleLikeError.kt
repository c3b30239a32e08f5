package se.velrivik.pitch.model.entities.response

import com.google.gson.annotations.SerializedName as b_2

data class ToggleLikeError(
        @b_2("code")
        val code: Int
) : Throwable() {

    /**
     * True only for code 400; every other code gives false.
     */
    fun wrongStateError() = code == 400
}
