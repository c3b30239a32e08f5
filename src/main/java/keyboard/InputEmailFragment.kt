package keyboard

import se.velrivik.pitch.model.entities.response.onboarding.Step

/** The keyboard of the e-mail step: a text field with [hint], whose text [validator] accepts, and back if [canGoBack]. */
class InputEmailFragment(
    val hint: Int,
    val validator: (text: String) -> Boolean,
    val canGoBack: Boolean,
    step: Step,
) : ChatKeyboardFragment<String>() {
    init {
        this.step = step
    }
}
