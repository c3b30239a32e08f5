package se.velrivik.pitch.model.entities.response.shop

import android.content.Context

import be.cymevel.appsupporter.R

import links.LinkTextBuilder

import branch.BranchUniversalObject

import share.ShareTextFormatter
import share.ShareableContent

data class ReferralPurchase(val productImageUrl: String?) : ShareableContent {

    override val contentType: String
        get() = "SHOP_PRODUCT"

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

    override val defContentIndexMode: BranchUniversalObject.ContentIndexMode
        get() = BranchUniversalObject.ContentIndexMode.PUBLIC

    override val defLocalIndexMode: BranchUniversalObject.ContentIndexMode
        get() = BranchUniversalObject.ContentIndexMode.PUBLIC

    @Transient
    private var cachedBranchObject: BranchUniversalObject? = null

    override fun getBranchUniversalObject(
        context: Context,
        contentIndexMode: BranchUniversalObject.ContentIndexMode,
        localIndexMode: BranchUniversalObject.ContentIndexMode
    ): BranchUniversalObject {
        val currentBranchObject = cachedBranchObject
        if (currentBranchObject != null) return currentBranchObject
        // Built on first request and reused afterwards
        val branchObject = BranchUniversalObject()
        branchObject.canonicalIdentifier = deeplinkPath
        branchObject.canonicalUrl = LinkTextBuilder.build("", deeplinkPath)
        branchObject.title = ShareTextFormatter.format(
            context.getString(R.string.share_shop_order_description),
            getExtras(context)
        )
        if (productImageUrl != null) {
            branchObject.contentImageUrl = productImageUrl
        }
        branchObject.contentIndexMode = contentIndexMode
        branchObject.localIndexMode = localIndexMode
        cachedBranchObject = branchObject
        return branchObject
    }
}
