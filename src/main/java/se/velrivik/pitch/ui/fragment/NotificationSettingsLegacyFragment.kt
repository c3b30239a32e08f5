package se.velrivik.pitch.ui.fragment

import be.cymevel.appsupporter.R
import j70.NotificationSettingsProvider
import r40.NotificationSettingsBinding
import se.velrivik.pitch.utils.BaseBindingFragment
import x50.SettingsBinderBuilder

class NotificationSettingsLegacyFragment : BaseBindingFragment<NotificationSettingsBinding>(
    R.layout.fragment_notifications_settings
) {

    /**
     * Lazy, because requireContext() throws before the fragment is attached.
     */
    private val settingsBinder by lazy {
        SettingsBinderBuilder().apply {
            setLifecycleOwner(this@NotificationSettingsLegacyFragment)
            putExtra(192, NotificationSettingsProvider.obtain(requireContext()))
            setItemVariableId(84)
        }.build()
    }
}
