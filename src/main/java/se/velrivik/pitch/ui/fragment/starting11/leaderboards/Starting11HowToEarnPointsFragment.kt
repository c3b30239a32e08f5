/*
 * Shows the how-to-earn-points screen under a primary-coloured toolbar, filling its content
 * through setupContent once the binding exists.
 */
package se.velrivik.pitch.ui.fragment.starting11.leaderboards

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import be.cymevel.appsupporter.R
import se.velrivik.pitch.databinding.FragmentS11HowToEarnPointsBinding
import se.velrivik.pitch.utils.BaseBindingFragment

class Starting11HowToEarnPointsFragment : BaseBindingFragment<ViewDataBinding>(R.layout.fragment_s11_how_to_earn_points) {

    /**
     * Gives the base fragment a colour resource id for the toolbar; the nullable type also allows
     * null.
     */
    override val toolbarColor: Int? = R.color.primary

    override fun onBindingCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        (binding as FragmentS11HowToEarnPointsBinding).run {
            setupContent()
        }
    }

}
