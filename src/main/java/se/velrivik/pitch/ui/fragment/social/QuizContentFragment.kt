/*
 * Runs a quiz as a sequence of steps. A pager holds one page per step from the navigation
 * arguments, a stories view shows one progress segment per step, and a timer runs alongside. Step
 * and finish updates come from the activity-scoped QuizViewModel through observers registered when
 * the view is bound, and onDestroyView tears down what was started here.
 */
package se.velrivik.pitch.ui.fragment.social

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import be.cymevel.appsupporter.R
import community.QuizContentArgs
import community.QuizFinishedObserver
import community.QuizStepObserver
import community.QuizStepsAdapter
import community.QuizStoriesListener
import community.QuizViewModel
import se.velrivik.pitch.databinding.FragmentQuizContentBinding
import se.velrivik.pitch.utils.BindingFragment
import se.velrivik.pitch.utils.observe

class QuizContentFragment : BindingFragment<FragmentQuizContentBinding>(R.layout.fragment_quiz_content) {

    private val quizViewModel by activityViewModels<QuizViewModel>()
    private val navArgs by navArgs<QuizContentArgs>()

    companion object {
        const val initialStep = 0
    }

    override fun onBindingCreated(binding: FragmentQuizContentBinding, savedInstanceState: Bundle?) {
        binding.viewPager.adapter = QuizStepsAdapter(this, navArgs.content.steps)
        // Swiping is off, so pages change only from code, for example through the step observer.
        binding.viewPager.isUserInputEnabled = false

        val stepCount = navArgs.content.steps.size

        // Segments match the step list, so a three-step quiz shows three segments.
        binding.storiesView.setStoriesCount(stepCount)
        binding.storiesView.setStoryDuration(10000L)

        binding.storiesView.setStoriesListener(QuizStoriesListener(this, binding))
        binding.storiesView.startStories()

        observe(quizViewModel.stepLiveData, this, QuizStepObserver(binding))

        binding.timerView.start()
        observe(quizViewModel.finishedLiveData, this, QuizFinishedObserver(this))
    }

    override fun onDestroyView() {
        // Releases the stories view and stops the timer that onBindingCreated started.
        binding.storiesView.destroy()
        binding.timerView.stop()
        super.onDestroyView()
    }
}
