/*
 * Shows the user's settings screen. It watches the profile user, the vouchers and the fan
 * settings, and passes the settings list to the layout through settingsList. The logout entry
 * opens a yes/no dialog, and a "yes" goes to LogoutClickListener.
 */
package se.velrivik.pitch.ui.fragment.profile

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import be.cymevel.appsupporter.R
import se.velrivik.pitch.databinding.FragmentSettingsBinding
import dialogs.LogoutClickListener
import observers.ProfileObserver
import observers.VouchersObserver
import profile.ProfileViewModel
import se.velrivik.pitch.analytics.AnalyticsView
import se.velrivik.pitch.model.entities.Setting
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.observe
import se.velrivik.pitch.utils.showChooseDialog
import y70.VoucherViewModel

class SettingsFragment : BaseBindingFragment<FragmentSettingsBinding>
    (layoutId = R.layout.fragment_settings) {

    /**
     * This one comes from the activity, so its vouchers are shared with other screens of that
     * activity. profileViewModel lives and dies with this fragment.
     */
    private val settingsViewModel: VoucherViewModel by activityViewModels()
    private val profileViewModel: ProfileViewModel by viewModels()

    /**
     * Filled only from profileViewModel.fanSettings in onBindingCreated, so it holds no value
     * until that first emits.
     */
    val settingsList = MutableLiveData<List<Setting>>()

    override val instanceVariableId: Int = 61
    val appVersion = "v1.4.1(5)"

    val logoutSetting = Setting.Logout {
        // context is null once the fragment is detached, so a tap at that point shows no dialog.
        context?.run {
            showChooseDialog(
                title = getString(R.string.are_you_sure_you_want_to_log_out),
                onPositiveListener = LogoutClickListener(this@SettingsFragment),
                onNegativeListener = null,
                negativeValueId = R.string.no,
                positiveValueId = R.string.yes
            )
        }
    }


    override val analyticsView: AnalyticsView get() = AnalyticsView.Settings

    override fun onBindingCreated(
        binding: FragmentSettingsBinding,
        savedInstanceState: Bundle?
    ) {

        // Each observer is registered with the fragment itself as lifecycle owner, not with its
        // view's lifecycle owner.
        observe(
            liveData = profileViewModel.user, lifecycleOwner = this,
            onChanged = ProfileObserver(this)
        )

        observe(
            liveData = settingsViewModel.vouchers, lifecycleOwner = this,
            onChanged = VouchersObserver(this)
        )

        observe(
            liveData = profileViewModel.fanSettings, lifecycleOwner = this,
            onChanged = {
                settingsList.value = it
            })

    }

    companion object {
        const val initialIndex = 0
    }
}
