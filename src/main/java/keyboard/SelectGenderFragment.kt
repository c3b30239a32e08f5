package keyboard

import se.velrivik.pitch.model.entities.Gender

/** The keyboard of the jersey step: the genders to pick from. */
class SelectGenderFragment : ChatKeyboardFragment<Gender>()
