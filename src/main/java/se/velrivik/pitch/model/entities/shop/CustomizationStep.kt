/*
 * Three customization stages, each serialized by Gson under its constant's own name.
 */
package se.velrivik.pitch.model.entities.shop

import com.google.gson.annotations.SerializedName

enum class CustomizationStep {
    @SerializedName("SUPPOSED")
    SUPPOSED,
    @SerializedName("EDITING")
    EDITING,
    @SerializedName("APPROVED")
    APPROVED;
}
