package keyboard

/** The keyboard of the phone number and its code: a text field. */
class InputPhoneFragment : ChatKeyboardFragment<String>()
