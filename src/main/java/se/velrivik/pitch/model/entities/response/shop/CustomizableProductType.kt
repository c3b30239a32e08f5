/*
 * Values Gson maps from the JSON strings jr, man and woman.
 */
package se.velrivik.pitch.model.entities.response.shop

import com.google.gson.annotations.SerializedName

enum class CustomizableProductType {
    @SerializedName("jr")
    JR,

    @SerializedName("man")
    MAN,
    @SerializedName("woman")
    WOMAN
}
