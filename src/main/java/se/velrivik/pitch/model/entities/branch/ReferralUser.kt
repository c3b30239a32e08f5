package se.velrivik.pitch.model.entities.branch

import android.content.Context
import se.velrivik.pitch.share.BaseShareableContent

/** A user's invite: the link opens the app on INVITE with the inviting user's id as the code. */
class ReferralUser(private val userId: String, private val description: String) : BaseShareableContent() {
    override val objectId: String get() = userId

    override val deeplinkPath: String get() = "INVITE/$userId"

    override val overrideLink: String? get() = null

    override fun getLinkTextPrefix(context: Context): String = description
}
