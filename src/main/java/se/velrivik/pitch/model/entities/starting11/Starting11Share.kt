package se.velrivik.pitch.model.entities.starting11

import android.content.Context
import be.cymevel.appsupporter.R
import se.velrivik.pitch.model.CurrentUser
import uu.BranchUniversalObject
import z60.ShareExtraKey
import z60.ShareableContent
import z60.ShareableContent.ShareDefaults

class Starting11Share(
    val matchId: Long,
    val variant: String,
    val userId: String? = null,
) : ShareableContent {
    @Transient
    private var buo: BranchUniversalObject? = null

    override val apiVariant: String
        get() = variant

    override fun getBranchUniversalObject(
        context: Context,
        contentIndexMode: BranchUniversalObject.b_2,
        localIndexMode: BranchUniversalObject.b_2,
    ): BranchUniversalObject = buo
        ?: BranchUniversalObject().apply {
            a = getDeeplinkPath()
            c = "" + getDeeplinkPath()
            h = contentIndexMode
            k = localIndexMode
            buo = this
        }

    override fun getContentType(): String = "STARTING_11"

    override fun getDeeplinkPath(): String = "STARTING_11/$matchId${userId ?: CurrentUser.getCurrentUser()?.id}"

    override fun getDefContentIndexMode(): BranchUniversalObject.b_2 = BranchUniversalObject.b_2.PUBLIC

    override fun getDefLocalIndexMode(): BranchUniversalObject.b_2 = BranchUniversalObject.b_2.PUBLIC

    override fun getLinkTextPrefix(context: Context) = context.resources.getString(R.string.s11_link_text_prefix)

    override fun getLinkTextSuffix(context: Context) = ShareDefaults.getLinkTextSuffix(context)

    override fun getObjectId() = ""

    override fun isBranchObjectPremium(): Boolean = false

    override fun getOverrideLink(): String? = null

    fun getExtras(context: Context): Map<ShareExtraKey, String> = ShareDefaults.getExtras(context)
}
