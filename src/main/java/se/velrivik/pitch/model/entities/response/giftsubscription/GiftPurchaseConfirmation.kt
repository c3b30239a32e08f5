/*
 * Wraps a finished gift purchase, made of its transaction details and purchase token, as
 * parcelable shareable content. The transaction id sets the content type. The content type is also
 * the deep link path, and it feeds the canonical identifier and URL of a Branch object. That
 * object is built on the first getBranchUniversalObject call and cached in a field that is skipped
 * when parcelling, so a copy restored from a parcel builds it again. The object title and the link
 * text prefix come from the same formatted share message.
 */
package se.velrivik.pitch.model.entities.response.giftsubscription

import android.content.Context
import android.os.Parcelable
import be.cymevel.appsupporter.R
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import io.branch.indexing.BranchUniversalObject
import se.velrivik.pitch.share.ShareTextFormatter
import se.velrivik.pitch.share.ShareableContent

@Parcelize
data class GiftPurchaseConfirmation(
    val transactionDetails: GiftTransactionDetails,
    val purchaseToken: String,
) : Parcelable, ShareableContent {

    @IgnoredOnParcel
    @Transient
    override val isBranchObjectPremium = false

    // Built lazily on first request and reused afterwards
    @IgnoredOnParcel
    @Transient
    private var buo: BranchUniversalObject? = null

    override fun getBranchUniversalObject(
        context: Context,
        contentIndexMode: BranchUniversalObject.CONTENT_INDEX_MODE,
        localIndexMode: BranchUniversalObject.CONTENT_INDEX_MODE,
    ): BranchUniversalObject {
        // Only the first call builds the object. The context and index modes passed to later calls
        // are ignored, and the title and modes from the first call stay.
        if (buo == null) {
            buo = BranchUniversalObject().also {
                it.setCanonicalIdentifier(deeplinkPath.orEmpty())
                it.setCanonicalUrl("exampleapp://$deeplinkPath")
                it.setTitle(ShareTextFormatter.format(
                    format = context.getString(R.string.subscription_gift_share_message),
                    extras = getExtras(context)
                ))
                it.setContentIndexingMode(contentIndexMode)
                it.setLocalIndexMode(localIndexMode)
            }
        }
        return buo!!
    }

    override val contentType: String?
        get() = "ESPRESSO/${transactionDetails.id}"

    override val deeplinkPath: String?
        get() = contentType
    override val defContentIndexMode: BranchUniversalObject.CONTENT_INDEX_MODE
        get() = BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC
    override val defLocalIndexMode: BranchUniversalObject.CONTENT_INDEX_MODE
        get() = BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC
    override val apiVariant: String?
        get() = null

    override fun getExtras(context: Context) = ShareableContent.ShareDefaults.defaultExtras(context)

    override fun getLinkTextPrefix(context: Context): String =
        ShareTextFormatter.format(
            format = context.getString(R.string.subscription_gift_share_message),
            extras = getExtras(context)
        )

    override fun getLinkTextSuffix(context: Context): String = ShareableContent.ShareDefaults.defaultLinkTextSuffix(context)

    override val objectId: String
        get() = transactionDetails.id
    override val overrideLink: String?
        get() = null
}
