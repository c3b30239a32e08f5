package keyboard

import se.velrivik.pitch.model.entities.response.onboarding.Answer

/** The keyboard of a step answered by picking one of its options (its arguments: "step" and "answers"). */
open class OptionsListFragment : ChatKeyboardFragment<Answer>() {
    companion object
}
