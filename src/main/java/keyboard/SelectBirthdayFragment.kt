package keyboard

import java.util.Date

/** The keyboard of the birthday step: a date picker. */
class SelectBirthdayFragment : ChatKeyboardFragment<Date>()
