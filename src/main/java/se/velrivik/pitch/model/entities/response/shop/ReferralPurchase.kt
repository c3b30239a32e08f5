/*
 * Describes a shop order as shareable content for the share and Branch deep-link code, keyed by a
 * fixed content type rather than by any order data. The only per-instance input is the optional
 * product image URL. The share text comes from a string resource formatted with getExtras.
 * getBranchUniversalObject builds the Branch object once and keeps it in a transient field, so
 * repeated shares reuse it.
 */
package se.velrivik.pitch.model.entities.response.shop

import android.content.Context

import be.cymevel.appsupporter.R

import se.velrivik.pitch.share.LinkTextBuilder

import io.branch.indexing.BranchUniversalObject

import se.velrivik.pitch.share.ShareTextFormatter
import se.velrivik.pitch.share.ShareableContent

data class ReferralPurchase(val productImageUrl: String?) : ShareableContent {

    override val contentType: String
        get() = "SHOP_PRODUCT"

    /**
     * objectId, deeplinkPath and contentType all resolve to the same constant, so every
     * ReferralPurchase shares one identifier.
     */
    override val objectId: String
        get() = deeplinkPath

    override val apiVariant: String?
        get() = null

    override val deeplinkPath: String
        get() = contentType

    override fun getLinkTextPrefix(context: Context): String = ShareTextFormatter.format(
        context.getString(R.string.share_shop_order_description),
        getExtras(context)
    )

    override val overrideLink: String?
        get() = null

    @Transient
    override val isBranchObjectPremium: Boolean = false

    override val defContentIndexMode: BranchUniversalObject.CONTENT_INDEX_MODE
        get() = BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC

    override val defLocalIndexMode: BranchUniversalObject.CONTENT_INDEX_MODE
        get() = BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC

    @Transient
    private var cachedBranchObject: BranchUniversalObject? = null

    override fun getBranchUniversalObject(
        context: Context,
        contentIndexMode: BranchUniversalObject.CONTENT_INDEX_MODE,
        localIndexMode: BranchUniversalObject.CONTENT_INDEX_MODE
    ): BranchUniversalObject {
        val currentBranchObject = cachedBranchObject
        // Once cached, the object is returned as is, so the context and index modes passed on
        // later calls are not applied.
        if (currentBranchObject != null) return currentBranchObject
        // Built on first request and reused afterwards
        val branchObject = BranchUniversalObject()
        branchObject.setCanonicalIdentifier(deeplinkPath)
        branchObject.setCanonicalUrl(LinkTextBuilder.build("", deeplinkPath))
        branchObject.setTitle(ShareTextFormatter.format(
            context.getString(R.string.share_shop_order_description),
            getExtras(context)
        ))
        // Without an image URL the Branch object carries no content image.
        if (productImageUrl != null) {
            branchObject.setContentImageUrl(productImageUrl)
        }
        branchObject.setContentIndexingMode(contentIndexMode)
        branchObject.setLocalIndexMode(localIndexMode)
        cachedBranchObject = branchObject
        return branchObject
    }
}
