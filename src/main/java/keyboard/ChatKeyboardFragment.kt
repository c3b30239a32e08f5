package keyboard

import androidx.fragment.app.Fragment
import se.velrivik.pitch.model.entities.response.onboarding.Answer
import se.velrivik.pitch.model.entities.response.onboarding.Step

/**
 * The keyboard of an onboarding chat step: it collects the user's answer (a [T]) to [step], from
 * [answerOptions] where the step offers them. Its chat keyboard (ChatKeyboards) makes it and sets both.
 */
abstract class ChatKeyboardFragment<T> : Fragment() {
    lateinit var step: Step
    var answerOptions: List<Answer> = emptyList()
}
