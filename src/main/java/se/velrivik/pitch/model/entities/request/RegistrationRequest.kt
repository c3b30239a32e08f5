/*
 * Gson registration payload in which each property is sent under the key in its annotation. Some
 * key names differ from the property names, for example jerseyNumber is sent as jerseys_quantity.
 * deviceId is the only non-nullable field. The two Date fields are written in whatever date format
 * the Gson instance is configured with.
 */
package se.velrivik.pitch.model.entities.request

import com.google.gson.annotations.SerializedName
import se.velrivik.pitch.model.entities.Gender
import java.util.Date

data class RegistrationRequest(
        @SerializedName("birthday")
        val birthday: Date?,
        @SerializedName("birthday_match")
        val birthdayMatch: String?,
        @SerializedName("jerseys_quantity")
        val jerseyNumber: Int?,
        @SerializedName("did_accept_community_rules")
        val didAcceptCommunityRules: Boolean?,
        @SerializedName("first_name")
        val firstName: String?,
        @SerializedName("last_name")
        val lastName: String?,
        @SerializedName("device_id")
        val deviceId: String,
        @SerializedName("did_accept_terms")
        val didAcceptTerms: Boolean?,
        @SerializedName("gender")
        val gender: Gender?,
        @SerializedName("phone_number")
        val phoneNumber: String?,
        @SerializedName("first_season")
        val firstSeason: Date?)
