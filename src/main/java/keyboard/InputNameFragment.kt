package keyboard

/** The keyboard of a name step: a text field. */
class InputNameFragment : ChatKeyboardFragment<String>()
