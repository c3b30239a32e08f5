package keyboard

import se.velrivik.pitch.model.entities.chat.AnswerOption

/** The keyboard of the favourite player step: the squad to pick from. */
class FavouritePlayerFragment : ChatKeyboardFragment<AnswerOption>()
