package se.velrivik.pitch.model.entities

import android.content.Context
import sharing.ShareableContent
import uu.a_2

object Profile : ShareableContent {

    // Built on the first call and reused afterwards
    @kotlin.jvm.Transient
    private var cachedBranchUniversalObject: a_2? = null

    override val apiVariant: String?
        get() = null

    override val defContentIndexMode: a_2.b_2
        get() = a_2.b_2.PUBLIC

    override val defLocalIndexMode: a_2.b_2
        get() = a_2.b_2.PUBLIC

    override fun getBranchUniversalObject(
        context: Context,
        contentIndexMode: a_2.b_2,
        localIndexMode: a_2.b_2,
    ): a_2 = cachedBranchUniversalObject ?: a_2().apply {
        a = deeplinkPath
        c = "" + deeplinkPath
        h = contentIndexMode
        k = localIndexMode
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
