package se.velrivik.pitch.model.entities.chat

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import se.velrivik.pitch.model.entities.PlayerListItem
import se.velrivik.pitch.model.entities.response.onboarding.Answer

import com.google.gson.annotations.SerializedName as b_2

@Parcelize
data class AnswerOption(
    @b_2("id") val id: String,
    @b_2("name") override val fullName: String,
    @b_2("photo_url") override val imageUrl: String?,
    @b_2("lineup_shirt_number") val lineupShirtNumber: Int,
    @b_2("login_url") val loginUrl: String?,
    @b_2("logo_url") val logoUrl: String?,
    @b_2("redirect_endpoint") val redirectEndpoint: String?
) : PlayerListItem, Parcelable {

    /**
     * Only the display name carries over; the id, shirt number and URL fields are dropped.
     */
    fun toAnswer() = Answer.makeLocal(fullName, null)

}
