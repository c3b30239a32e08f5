/*
 * Provides the share target for the profile as a singleton. Its deep link path is PROFILE, both
 * index modes are public, and it has no API variant and no premium flag. The Branch object it
 * builds is cached in a transient field, which keeps it out of Java serialization.
 */
package se.velrivik.pitch.model.entities

import android.content.Context
import se.velrivik.pitch.share.ShareableContent
import io.branch.indexing.BranchUniversalObject

object Profile : ShareableContent {

    // Built on the first call and reused afterwards
    @kotlin.jvm.Transient
    private var cachedBranchUniversalObject: BranchUniversalObject? = null

    override val apiVariant: String?
        get() = null

    override val defContentIndexMode: BranchUniversalObject.CONTENT_INDEX_MODE
        get() = BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC

    override val defLocalIndexMode: BranchUniversalObject.CONTENT_INDEX_MODE
        get() = BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC

    /**
     * Once an object is cached it is returned as is, so the index modes passed on later calls have
     * no effect. The first call sets the canonical identifier from the deep link path, applies the
     * given modes and stores the result.
     */
    override fun getBranchUniversalObject(
        context: Context,
        contentIndexMode: BranchUniversalObject.CONTENT_INDEX_MODE,
        localIndexMode: BranchUniversalObject.CONTENT_INDEX_MODE,
    ): BranchUniversalObject = cachedBranchUniversalObject ?: BranchUniversalObject().apply {
        setCanonicalIdentifier(deeplinkPath)
        setCanonicalUrl("" + deeplinkPath)
        setContentIndexingMode(contentIndexMode)
        setLocalIndexMode(localIndexMode)
        cachedBranchUniversalObject = this
    }

    override val contentType: String
        get() = ""

    override val deeplinkPath: String
        get() = "PROFILE"

    override fun getLinkTextPrefix(context: Context): String? = null

    override val objectId: String
        get() = ""

    override val overrideLink: String?
        get() = null

    override val isBranchObjectPremium: Boolean
        get() = false
}
