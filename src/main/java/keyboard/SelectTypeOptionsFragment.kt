package keyboard

/** The options of the step that picks the kind of attachment. */
class SelectTypeOptionsFragment : OptionsListFragment()
