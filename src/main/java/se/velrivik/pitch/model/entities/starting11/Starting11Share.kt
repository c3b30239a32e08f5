/*
 * Describes a shared Starting 11 lineup for one match as ShareableContent. It builds the
 * BranchUniversalObject for the share link from deeplinkPath and caches it. Link text and extras
 * come from a string resource and ShareDefaults.
 */
package se.velrivik.pitch.model.entities.starting11

import android.content.Context
import be.cymevel.appsupporter.R
import se.velrivik.pitch.model.CurrentUser
import io.branch.indexing.BranchUniversalObject
import se.velrivik.pitch.share.ShareExtraKey
import se.velrivik.pitch.share.ShareableContent
import se.velrivik.pitch.share.ShareableContent.ShareDefaults

class Starting11Share(
    val matchId: Long,
    val variant: String,
    val userId: String? = null,
) : ShareableContent {
    @Transient
    private var buo: BranchUniversalObject? = null

    override val apiVariant: String
        get() = variant

    /**
     * Returns the cached object when one exists, so index modes passed on later calls are ignored.
     * Otherwise it builds a new one keyed by deeplinkPath and stores it.
     */
    override fun getBranchUniversalObject(
        context: Context,
        contentIndexMode: BranchUniversalObject.CONTENT_INDEX_MODE,
        localIndexMode: BranchUniversalObject.CONTENT_INDEX_MODE,
    ): BranchUniversalObject = buo
        ?: BranchUniversalObject().apply {
            setCanonicalIdentifier(deeplinkPath)
            setCanonicalUrl("" + deeplinkPath)
            setContentIndexingMode(contentIndexMode)
            setLocalIndexMode(localIndexMode)
            buo = this
        }

    override val contentType: String get() = "STARTING_11"

    /**
     * Uses the given userId, or else the current user's id read at each access. For example, match
     * 42 and user abc give STARTING_11/42/abc.
     */
    override val deeplinkPath: String get() = "STARTING_11/$matchId/${userId ?: CurrentUser.getCurrentUser()?.id}"

    override val defContentIndexMode: BranchUniversalObject.CONTENT_INDEX_MODE get() = BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC

    override val defLocalIndexMode: BranchUniversalObject.CONTENT_INDEX_MODE get() = BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC

    override fun getLinkTextPrefix(context: Context) = context.resources.getString(R.string.s11_link_text_prefix)

    override fun getLinkTextSuffix(context: Context) = ShareDefaults.defaultLinkTextSuffix(context)

    override val objectId get() = ""

    override val isBranchObjectPremium: Boolean get() = false

    override val overrideLink: String? get() = null

    override fun getExtras(context: Context): MutableMap<ShareExtraKey, String?> = ShareDefaults.defaultExtras(context)
}
