/*
 * Premium screen shown inside the main navigation: it keeps the bottom navigation visible, sets
 * its own nav bar colour, hands its nav args to the base class, and refreshes through the
 * activity-scoped MainViewModel.
 */
package se.velrivik.pitch.ui.fragment

import androidx.fragment.app.activityViewModels
import androidx.navigation.NavArgs
import androidx.navigation.fragment.navArgs
import be.cymevel.appsupporter.R
import fragments.BasePremiumFragment
import fragments.MainPremiumFragmentArgs
import viewmodel.MainViewModel

class MainPremiumFragment : BasePremiumFragment(null) {
    private val viewModel: MainViewModel by activityViewModels()
    private val args: MainPremiumFragmentArgs by navArgs()
    override val adapter: NavArgs
        get() = args

    override val isBottomNavVisible: Boolean = true

    override val navBarColor: Int? = R.color.go_premium_nav_bar

    override fun refresh() {
        viewModel.refresh()
    }
}
