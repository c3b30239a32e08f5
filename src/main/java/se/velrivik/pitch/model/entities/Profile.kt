package se.velrivik.pitch.model.entities

import android.content.Context
import se.velrivik.pitch.share.ShareableContent
import io.branch.indexing.BranchUniversalObject as a_2

object Profile : ShareableContent {

    // Built on the first call and reused afterwards
    @kotlin.jvm.Transient
    private var cachedBranchUniversalObject: a_2? = null

    override val apiVariant: String?
        get() = null

    override val defContentIndexMode: a_2.CONTENT_INDEX_MODE
        get() = a_2.CONTENT_INDEX_MODE.PUBLIC

    override val defLocalIndexMode: a_2.CONTENT_INDEX_MODE
        get() = a_2.CONTENT_INDEX_MODE.PUBLIC

    override fun getBranchUniversalObject(
        context: Context,
        contentIndexMode: a_2.CONTENT_INDEX_MODE,
        localIndexMode: a_2.CONTENT_INDEX_MODE,
    ): a_2 = cachedBranchUniversalObject ?: a_2().apply {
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
