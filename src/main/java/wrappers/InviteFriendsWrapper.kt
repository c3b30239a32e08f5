package wrappers

import android.view.View
import invite.InviteFriendsHandler

/** The invite button's click, handed to the handler. */
class InviteFriendsWrapper(private val handler: InviteFriendsHandler) : View.OnClickListener {
    override fun onClick(v: View) = handler.invite()
}
