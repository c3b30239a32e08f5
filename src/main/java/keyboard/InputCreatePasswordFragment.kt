package keyboard

/** The keyboard of the password step: the new password, typed twice. */
class InputCreatePasswordFragment : ChatKeyboardFragment<String>()
