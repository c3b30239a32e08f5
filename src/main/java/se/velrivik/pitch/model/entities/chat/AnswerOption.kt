/*
 * An answer option parsed from JSON by Gson that can be passed between Android components through
 * Parcelize. Its name and photo fill the PlayerListItem properties, so these options can appear
 * wherever player list items are shown.
 */
package se.velrivik.pitch.model.entities.chat

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import se.velrivik.pitch.model.entities.PlayerListItem
import se.velrivik.pitch.model.entities.response.onboarding.Answer

import com.google.gson.annotations.SerializedName

@Parcelize
data class AnswerOption(
    @SerializedName("id") val id: String,
    @SerializedName("name") override val fullName: String,
    @SerializedName("photo_url") override val imageUrl: String?,
    @SerializedName("lineup_shirt_number") val lineupShirtNumber: Int,
    @SerializedName("login_url") val loginUrl: String?,
    @SerializedName("logo_url") val logoUrl: String?,
    @SerializedName("redirect_endpoint") val redirectEndpoint: String?
) : PlayerListItem, Parcelable {

    /**
     * Only fullName goes to Answer.makeLocal, with null as the second argument, so the id, shirt
     * number and URLs are not carried over.
     */
    fun toAnswer() = Answer.makeLocal(fullName, null)

}
