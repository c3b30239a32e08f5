package se.velrivik.pitch.ui.fragment.onboarding.v2

import keyboard.OptionsListFragment

/** The options of the step that asks whether the user has an account. */
class HaveAccountOptionsFragment : OptionsListFragment()
