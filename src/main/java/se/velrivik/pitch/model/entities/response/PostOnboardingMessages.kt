/*
 * Describes a JSON body with two message lists, one under check_premium_messages and one under
 * post_premium_messages. Each entry is parsed into a Message.
 */
package se.velrivik.pitch.model.entities.response

import se.velrivik.pitch.model.entities.response.onboarding.Reaction
import com.google.gson.annotations.SerializedName
import java.util.Date

data class PostOnboardingMessages(
        @SerializedName("check_premium_messages") val checkPremiumMessages: List<Message>,
        @SerializedName("post_premium_messages") val postPremiumMessages: List<Message>
) {
    /**
     * order is a plain Int and type is non-null. Every other field is nullable, so consumers must
     * handle a missing avatar, name, id, date or text.
     */
    data class Message(
            @SerializedName("contact_avatar_url") val contactAvatarUrl: String?,
            @SerializedName("contact_avatar_url_corrected") val contactAvatarUrlCorrected: String?,
            @SerializedName("contact_name") val contactName: String?,
            @SerializedName("id") val id: Int?,
            @SerializedName("inserted_at") val insertedAt: Date?,
            @SerializedName("order") val order: Int,
            @SerializedName("text") val text: String?,
            @SerializedName("type") val type: Reaction.Type
    )
}
