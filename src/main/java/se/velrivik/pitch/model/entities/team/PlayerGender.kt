package se.velrivik.pitch.model.entities.team

import uk.SerializedName

/**
 * JSON values match the constant names, and the annotations keep them if a constant is renamed.
 */
enum class PlayerGender { @SerializedName("MAN") MAN, @SerializedName("WOMAN") WOMAN }
