/*
 * Screen orientation values, serialized by Gson as lowercase names.
 */
package se.velrivik.pitch.model.entities

import com.google.gson.annotations.SerializedName

enum class Orientation {
    @SerializedName("portrait")
    PORTRAIT,
    @SerializedName("landscape")
    LANDSCAPE,
}
