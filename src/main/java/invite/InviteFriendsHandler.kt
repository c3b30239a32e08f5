/*
 * Starts a share of the signed-in user's referral link from the invite screen, passing the user's
 * id and a description, and tags the share as INVITE_SHARED.
 */
package invite

import be.cymevel.appsupporter.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.branch.ReferralUser
import se.velrivik.pitch.model.entities.firebase.FirebaseEvents
import se.velrivik.pitch.share.ShareLauncher
import se.velrivik.pitch.ui.InviteFriendsFragment

/** Shares the signed-in user's invite link (their referral); nothing without a user. */
class InviteFriendsHandler(private val fragment: InviteFriendsFragment) {
    fun invite() {
        // With no current user the call does nothing and shows no message.
        CurrentUser.getCurrentUser()?.let { user ->
            ShareLauncher.share(
                fragment.requireActivity(),
                ReferralUser(user.id, description = fragment.resources.getString(R.string.invite_friends_link_description)),
                FirebaseEvents.SharedEventNames.INVITE_SHARED
            )
        }
    }
}
