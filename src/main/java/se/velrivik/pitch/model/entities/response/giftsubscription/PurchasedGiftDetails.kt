/*
 * Describes a bought gift as read from JSON by Gson, including when it was inserted, whether it
 * was used and an optional recipient. For sharing, it gives its id as the object id and the
 * server's branch link as the override link to BaseShareableContent.
 */
package se.velrivik.pitch.model.entities.response.giftsubscription

import android.content.Context
import be.cymevel.appsupporter.R
import com.google.gson.annotations.SerializedName
import java.util.Date
import se.velrivik.pitch.model.entities.billing.Gift
import se.velrivik.pitch.share.BaseShareableContent
import se.velrivik.pitch.share.ShareTextFormatter

class PurchasedGiftDetails(
    @SerializedName("branch_link") val branchLink: String,
    @SerializedName("duration") val duration: Gift.Duration,
    @SerializedName("id") val id: String,
    @SerializedName("inserted_at") val insertedAt: Date,
    @SerializedName("is_used") val isUsed: Boolean,
    @SerializedName("recipient") val recipient: Recipient?
): BaseShareableContent() {

    /**
     * Formats the gift share message with the extras that getExtras returns.
     */
    override fun getLinkTextPrefix(context: Context): String =
        ShareTextFormatter.format(
            format = context.getString(R.string.subscription_gift_share_message),
            extras = getExtras(context)
        )

    override val objectId: String
        get() = id

    override val overrideLink: String?
        get() = branchLink

    data class Recipient(
        @SerializedName("first_name") val firstName: String,
        @SerializedName("last_name") val lastName: String,
        @SerializedName("id") val id: String,
        @SerializedName("phone_number") val phoneNumber: String,
    ) {
        /**
         * Joins the first and last names with one space, so "Ada" and "Lee" give "Ada Lee"; an
         * empty last name leaves a trailing space.
         */
        val fullName: String
            get() = "$firstName $lastName"
    }
}
