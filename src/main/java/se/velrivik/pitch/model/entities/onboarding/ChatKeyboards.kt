/*
 * Maps each onboarding keyboard kind to the fragment class that shows it and a needCard flag. A
 * caller sets the step and answer options, then asks for the display fragment. The base class
 * builds that fragment by reflection and copies both values onto it, while kinds that need
 * constructor arguments override the build. The object kinds are singletons, so their step and
 * answers persist from one setup to the next. checkInstance lets a caller test whether a shown
 * fragment belongs to a kind.
 */
package se.velrivik.pitch.model.entities.onboarding

import android.os.Bundle

import androidx.fragment.app.Fragment

import sma.SMAInputTextFragment

import keyboard.SelectGenderFragment
import keyboard.SendConfirmationOptionsFragment
import keyboard.InputPhoneFragment
import keyboard.FavouritePlayerFragment
import keyboard.ChatKeyboardFragment
import keyboard.SocialAuthFragment
import keyboard.WelcomeOptionsFragment
import keyboard.OptionsListFragment
import keyboard.InputEmailFragment
import keyboard.InputNameFragment
import keyboard.SelectBirthdayFragment
import keyboard.InputCreatePasswordFragment
import keyboard.SelectTypeOptionsFragment

import se.velrivik.pitch.model.entities.response.onboarding.Answer
import se.velrivik.pitch.model.entities.response.onboarding.Step
import se.velrivik.pitch.ui.fragment.onboarding.v2.HaveAccountOptionsFragment

import kotlin.reflect.KClass

sealed class ChatKeyboards<F: ChatKeyboardFragment<*>>(
    private val clazz: KClass<F>,
    override val needCard: Boolean
): ChatKeyboard {

    /**
     * Both lateinit fields must be set before getDisplayFragment runs; reading either one earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var keyboardStep: Step
    lateinit var keyboardAnswers: List<Answer>

    override fun setupAnswerOptions(options: List<Answer>) { keyboardAnswers = options }
    override fun setupStep(step: Step) { this@ChatKeyboards.keyboardStep = step }

    override fun getDisplayFragment(): F {
        // The fragment is created through the one constructor whose parameters are all optional
        val constructor = clazz.constructors.singleOrNull {
            it.parameters.all { p -> p.isOptional }
        } ?: throw IllegalArgumentException("Class should have a single no-arg constructor: $clazz")

        // An empty argument map makes every parameter take its default value.
        val fragment = constructor.callBy(mapOf())
        fragment.answerOptions = keyboardAnswers
        fragment.step = keyboardStep

        return fragment
    }

    /**
     * isInstance also accepts subclasses, so OptionsList matches the step-specific fragments it
     * builds, which must extend OptionsListFragment to be returned.
     */
    override fun checkInstance(fragment: Fragment): Boolean = clazz.isInstance(fragment)

    class SMAInputText(
        val hint: Int,
        val validator: (text: String) -> kotlin.Boolean,
        val canGoBack: Boolean,
        val stepId: String,
    ) : ChatKeyboards<SMAInputTextFragment>(SMAInputTextFragment::class, false) {
        override fun getDisplayFragment(): SMAInputTextFragment {
            // keyboardStep is passed to the constructor and set again afterwards, so setupStep
            // must come first.
            val fragment = SMAInputTextFragment(hint, validator, canGoBack, keyboardStep, stepId)
            fragment.answerOptions = keyboardAnswers
            fragment.step = keyboardStep
            return fragment
        }
    }

    class InputEmail(
        val hint: Int,
        val validator: (text: String) -> kotlin.Boolean,
        val canGoBack: Boolean,
    ) : ChatKeyboards<InputEmailFragment>(InputEmailFragment::class, false) {
        override fun getDisplayFragment(): InputEmailFragment {
            val fragment = InputEmailFragment(hint, validator, canGoBack, keyboardStep)
            fragment.answerOptions = keyboardAnswers
            fragment.step = keyboardStep
            return fragment
        }
    }

    class InputCreatePassword(val canGoBack: Boolean) : ChatKeyboards<InputCreatePasswordFragment>(InputCreatePasswordFragment::class, false)

    class OptionsList(
        val isSelected: (answer: Answer) -> kotlin.Boolean = { true },
        val answerValidator: (item: Answer) -> kotlin.Boolean = { _ -> true },
    ) : ChatKeyboards<OptionsListFragment>(OptionsListFragment::class, false) {
        override fun getDisplayFragment(): OptionsListFragment = with(OptionsListFragment) {
            // Four steps get their own fragment subtype; for example Step.SELECT_TYPE yields
            // SelectTypeOptionsFragment, and any other step gets a plain OptionsListFragment.
            val f = when (keyboardStep) {
                Step.WELCOME -> WelcomeOptionsFragment()
                Step.ONBOARDING_DO_YOU_HAVE_AN_ACCOUNT -> HaveAccountOptionsFragment()
                Step.SEND_CONFIRMATION -> SendConfirmationOptionsFragment()
                Step.SELECT_TYPE -> SelectTypeOptionsFragment()
                else -> OptionsListFragment()
            }
            // Unlike the base path, answers travel in the arguments Bundle under the keys "step"
            // and "answers" rather than in answerOptions, so they survive fragment recreation.
            f.arguments = Bundle().apply {
                putString("step", keyboardStep.name)
                putParcelableArray("answers", keyboardAnswers.toTypedArray())
            }
            f.step = keyboardStep
            f
        }
    }

    /**
     * Only InputName and SelectGender set needCard to true.
     */
    object InputName : ChatKeyboards<InputNameFragment>(InputNameFragment::class, needCard = true)

    object InputPhone : ChatKeyboards<InputPhoneFragment>(InputPhoneFragment::class, false)

    object FavouritePlayer : ChatKeyboards<FavouritePlayerFragment>(FavouritePlayerFragment::class, false)

    object SelectGender : ChatKeyboards<SelectGenderFragment>(SelectGenderFragment::class, true)

    object SelectBirthday : ChatKeyboards<SelectBirthdayFragment>(SelectBirthdayFragment::class, false)

    object SocialAuth : ChatKeyboards<SocialAuthFragment>(SocialAuthFragment::class, false)

}
