/*
 * Two player genders, read by Gson from the JSON strings MAN and WOMAN.
 */
package se.velrivik.pitch.model.entities.team

import com.google.gson.annotations.SerializedName

enum class PlayerGender { @SerializedName("MAN") MAN, @SerializedName("WOMAN") WOMAN }
