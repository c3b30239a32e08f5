package keyboard

/** The options of the step that confirms sending an attachment. */
class SendConfirmationOptionsFragment : OptionsListFragment()
