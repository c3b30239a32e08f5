/*
 * Audience filter values, serialized by Gson as lowercase names.
 */
package se.velrivik.pitch.model.entities

import com.google.gson.annotations.SerializedName

enum class FilterTag {
    @SerializedName("all")
    ALL,
    @SerializedName("man")
    MAN,
    @SerializedName("woman")
    WOMAN
}
