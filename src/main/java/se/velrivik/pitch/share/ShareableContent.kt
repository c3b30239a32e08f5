package se.velrivik.pitch.share

import android.content.Context
import be.cymevel.appsupporter.R
import io.branch.indexing.BranchUniversalObject

/**
 * Content that the app shares as a link ([ShareLauncher]): the Branch universal object the link is made
 * from, what the link opens in the app, and the texts before and after the link, with the extras that
 * those texts name.
 */
interface ShareableContent {
    val objectId: String

    val contentType: String?

    /** Where the link opens the app, e.g. "VIDEO/42". */
    val deeplinkPath: String?

    val apiVariant: String?

    /** A link to share instead of one made from the universal object. */
    val overrideLink: String?

    val isBranchObjectPremium: Boolean

    val defContentIndexMode: BranchUniversalObject.CONTENT_INDEX_MODE

    val defLocalIndexMode: BranchUniversalObject.CONTENT_INDEX_MODE

    fun getBranchUniversalObject(
        context: Context,
        contentIndexMode: BranchUniversalObject.CONTENT_INDEX_MODE,
        localIndexMode: BranchUniversalObject.CONTENT_INDEX_MODE
    ): BranchUniversalObject

    fun getExtras(context: Context): MutableMap<ShareExtraKey, String?> = defaultExtras(context)

    fun getLinkTextPrefix(context: Context): String?

    fun getLinkTextSuffix(context: Context): String? = defaultLinkTextSuffix(context)

    /** What every shared content has in common: the app's name, and the call to get the app after the link. */
    companion object ShareDefaults {
        fun defaultExtras(context: Context): MutableMap<ShareExtraKey, String?> =
            mutableMapOf(ShareExtraKey.APP_NAME to context.applicationInfo.loadLabel(context.packageManager).toString())

        fun defaultLinkTextSuffix(context: Context): String =
            ShareTextFormatter.format(context.getString(R.string.share_link_text_suffix), defaultExtras(context))
    }
}

/** Content shared through a link of its own ([overrideLink]): its universal object only names it. */
abstract class BaseShareableContent : ShareableContent {
    override val contentType: String? get() = null

    override val deeplinkPath: String? get() = null

    override val apiVariant: String? get() = null

    override val isBranchObjectPremium: Boolean get() = false

    override val defContentIndexMode get() = BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC

    override val defLocalIndexMode get() = BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC

    override fun getBranchUniversalObject(
        context: Context,
        contentIndexMode: BranchUniversalObject.CONTENT_INDEX_MODE,
        localIndexMode: BranchUniversalObject.CONTENT_INDEX_MODE
    ): BranchUniversalObject = BranchUniversalObject()
        .setCanonicalIdentifier(objectId)
        .setContentIndexingMode(contentIndexMode)
        .setLocalIndexMode(localIndexMode)
}
