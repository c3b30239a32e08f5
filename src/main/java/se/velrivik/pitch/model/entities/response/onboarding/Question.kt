/*
 * Describes one onboarding chat message read by Gson and implementing Reaction. chatStep is
 * transient, so Gson never fills it and only the constructor sets it. The contact name and avatar
 * come from chatStep's contact when one is set, and otherwise from the serialized fields.
 * getPremiumValidator maps the current user's LiveData to an access flag, and shouldBlurText maps
 * that flag again, so both update whenever the user changes.
 */
package se.velrivik.pitch.model.entities.response.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.chat.response.ChatStep
import se.velrivik.pitch.model.entities.onboarding.ChatKeyboard
import se.velrivik.pitch.utils.AppSupporter
import com.google.gson.annotations.SerializedName
import java.util.Date

data class Question(@SerializedName("id")
                    override val id: String?,

                    @SerializedName("text")
                    override val text: String?,

                    @SerializedName("type")
                    val type: Reaction.Type? = null,

                    @SerializedName("image_url")
                    val imageUrl: String?,

                    @SerializedName("created_at")
                    val createdAt: Date? = null,

                    @Transient
                    val chatStep: ChatStep? = null,

                    @SerializedName("contact_name")
                    private val mContactName: String? = null,

                    @SerializedName("contact_avatar_url")
                    private val mContactAvatarUrl: String? = null,

                    @SerializedName("step")
                    val step: Step? = null,

                    override val premium: Boolean = false) : Reaction {

    val expiresAt: Date?
        get() = null

    fun getPremiumValidator(): LiveData<Boolean> {
        return CurrentUser.userLiveData.map { user ->
            when {
                // Non-premium messages are always allowed. Premium ones need a non-null user whose
                // canAccessPremiumContent is true, so a null user yields false.
                !premium ->  true
                else -> premium && user?.canAccessPremiumContent ?: false
            }
        }
    }


    // Text messages the current user may not access are shown blurred.
    val shouldBlurText = getPremiumValidator().map { allowed ->
        when {
            // When access is denied, only non-blank TEXT messages blur, so a premium IMAGE message
            // is not blurred here.
            allowed -> false
            else -> !text.isNullOrBlank() && type == Reaction.Type.TEXT
        }
    }

    val keyboard: ChatKeyboard?
        get() = chatStep?.keyboard

    val opponentAvatarUrl: String?
        get() = chatStep?.contact?.imageUrl ?: mContactAvatarUrl

    val opponentName: String?
        get() = chatStep?.contact?.name ?: mContactName

    /**
     * Turns the bare `<a>` tag of the text into a link to the policy that this step asks to accept.
     */
    fun getTextFillLinks(): String? {
        // Every "<a>" is replaced, so "Read <a>this</a>" becomes "Read <a href="URL">this</a>".
        // Other steps and null text pass through unchanged.
        return when (step) {
            Step.ACCEPT_PRIVACY_POLICY ->
                text?.replace(
                    "<a>",
                    "<a href=\"${AppSupporter.appDomain.urls.privacyPolicy}\">"
                )
            Step.ACCEPT_TERMS_CONDITIONS ->
                text?.replace(
                    "<a>",
                    "<a href=\"${AppSupporter.appDomain.urls.termsAndConditions}\">"
                )
            else -> text
        }
    }
}
