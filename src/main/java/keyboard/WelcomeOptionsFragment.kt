package keyboard

/** The options of the welcome step. */
class WelcomeOptionsFragment : OptionsListFragment()
