/*
 * Shows the invite-friends screen: after the base fragment inflates the layout, the binding gets a
 * handler that wraps an InviteFriendsHandler built on this fragment.
 */
package se.velrivik.pitch.ui

import se.velrivik.pitch.analytics.AnalyticsView
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import be.cymevel.appsupporter.R
import se.velrivik.pitch.databinding.FragmentInviteFriendsBinding
import invite.InviteFriendsHandler
import se.velrivik.pitch.utils.BaseBindingFragment
import y70.VoucherViewModel
import wrappers.InviteFriendsWrapper

class InviteFriendsFragment : BaseBindingFragment<ViewDataBinding>(R.layout.fragment_invite_friends) {

    override val analyticsView: AnalyticsView
        get() = AnalyticsView.INVITE_FRIENDS

    /**
     * Taken from the host activity's scope, so other fragments of that activity that request
     * VoucherViewModel share this instance.
     */
    private val viewModel: VoucherViewModel by activityViewModels()

    override fun onBindingCreated(vb: ViewDataBinding, savedInstanceState: Bundle?) {
        (vb as FragmentInviteFriendsBinding).handler = InviteFriendsWrapper(InviteFriendsHandler(this))
    }
}
