/*
 * Shows a voucher screen with its own status bar and navigation bar colours and with the toolbar
 * hidden. After the view is created, it observes the dismiss state of an activity-scoped view
 * model and hands each change to VoucherBindingAction.
 */
package se.velrivik.pitch.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import be.cymevel.appsupporter.R
import se.velrivik.pitch.databinding.FragmentVoucherBinding
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.LiveDataUtils
import x50.VoucherArgs
import x50.VoucherBindingAction
import y70.VoucherViewModel

class VoucherFragment : BaseBindingFragment<FragmentVoucherBinding>(R.layout.fragment_voucher) {

    private val navArgs: VoucherArgs by navArgs()
    /**
     * activityViewModels gives every fragment of the same activity a single shared instance, so
     * the dismiss state can be set from outside this fragment.
     */
    private val viewModel: VoucherViewModel by activityViewModels()

    override val statusBarColor: Int? = R.color.voucher_status_bar_bg

    override val navigationBarColor: Int? = R.color.voucher_nav_bar_bg

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LiveDataUtils.observe(viewModel.dismissVoucherState, this, VoucherBindingAction(this))
    }

    override val isToolbarVisible: Boolean?
        get() = false
}
