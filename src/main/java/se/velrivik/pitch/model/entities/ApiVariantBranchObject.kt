package se.velrivik.pitch.model.entities

import android.content.Context
import sharing.ShareExtraKey
import sharing.ShareableContent

class ApiVariantBranchObject(
    val branchObject: ShareableContent,
    override val apiVariant: String
) : ShareableContent by branchObject {

    override val defContentIndexMode = branchObject.defContentIndexMode

    override val defLocalIndexMode = branchObject.defLocalIndexMode

    // Uses the interface's default extras, not the wrapped object's
    override fun getExtras(context: Context): Map<ShareExtraKey, String> = super.getExtras(context)
}
