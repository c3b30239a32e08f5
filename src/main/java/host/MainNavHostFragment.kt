package host

import androidx.navigation.fragment.NavHostFragment
import be.cymevel.appsupporter.R

/** The host of the app's main graph (res/xml/main_graph: Debian's aapt knows no navigation folder), which starts at the splash. */
class MainNavHostFragment : NavHostFragment() {
    companion object {
        fun newInstance() = MainNavHostFragment().apply { arguments = NavHostFragment.create(R.xml.main_graph).arguments }
    }
}
