package se.velrivik.pitch.ui.fragment.starting11.leaderboards

import be.cymevel.appsupporter.R
import se.velrivik.pitch.databinding.FragmentS11HowToEarnPointsBinding

/** The ways points are earned, one a line. */
fun FragmentS11HowToEarnPointsBinding.setupContent() {
    content.text = root.resources.getStringArray(R.array.s11_how_to_earn_points).joinToString("\n")
}
