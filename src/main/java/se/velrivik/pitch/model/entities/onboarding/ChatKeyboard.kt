/*
 * Defines an onboarding keyboard: it takes a step and answer options, builds the fragment that
 * displays them, and recognises its own fragments.
 */
package se.velrivik.pitch.model.entities.onboarding

import androidx.fragment.app.Fragment

import keyboard.ChatKeyboardFragment

import se.velrivik.pitch.model.entities.response.onboarding.Answer
import se.velrivik.pitch.model.entities.response.onboarding.Step

interface ChatKeyboard {
    val needCard: Boolean

    fun setupAnswerOptions(options: List<Answer>)

    fun setupStep(step: Step)

    fun checkInstance(fragment: Fragment): Boolean

    fun getDisplayFragment(): ChatKeyboardFragment<*>
}
