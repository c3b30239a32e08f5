/*
 * Wraps a shareable item and delegates everything to it except the API variant, which the caller
 * supplies, and the extras; the two default index modes are read from the wrapped item once, at
 * construction.
 */
package se.velrivik.pitch.model.entities

import android.content.Context
import se.velrivik.pitch.share.ShareExtraKey
import se.velrivik.pitch.share.ShareableContent

class ApiVariantBranchObject(
    val branchObject: ShareableContent,
    override val apiVariant: String
) : ShareableContent by branchObject {

    override val defContentIndexMode = branchObject.defContentIndexMode

    override val defLocalIndexMode = branchObject.defLocalIndexMode

    // Uses the interface's default extras, not the wrapped object's
    override fun getExtras(context: Context): MutableMap<ShareExtraKey, String?> = super.getExtras(context)
}
