/*
 * Builds a settings binder lazily, giving it this fragment as lifecycle owner and the shared
 * notification preferences. Lazy creation defers requireContext until the first access, when the
 * fragment is attached.
 */
package se.velrivik.pitch.ui.fragment

import be.cymevel.appsupporter.R
import preferences.NotificationPreferences
import se.velrivik.pitch.databinding.FragmentNotificationsSettingsBinding
import se.velrivik.pitch.utils.BaseBindingFragment
import x50.SettingsBinderBuilder

class NotificationSettingsLegacyFragment : BaseBindingFragment<FragmentNotificationsSettingsBinding>(
    R.layout.fragment_notifications_settings
) {

    private val settingsBinder by lazy {
        SettingsBinderBuilder().apply {
            setLifecycleOwner(this@NotificationSettingsLegacyFragment)
            putExtra(192, NotificationPreferences.getInstance(requireContext()))
            setItemVariableId(84)
        }.build()
    }
}
