package sma

import keyboard.ChatKeyboardFragment
import se.velrivik.pitch.model.entities.response.onboarding.Step

/**
 * The keyboard of a send-me-anything text step: a text field with [hint], whose text [validator]
 * accepts, and back if [canGoBack]; the text answers the step [stepId].
 */
class SMAInputTextFragment(
    val hint: Int,
    val validator: (text: String) -> Boolean,
    val canGoBack: Boolean,
    step: Step,
    val stepId: String,
) : ChatKeyboardFragment<String>() {
    init {
        this.step = step
    }
}
