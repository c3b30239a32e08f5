/*
 * Shows the quiz score as a gauge running from zero to the total answers and filled to the correct
 * answers. The quiz comes from the activity-scoped QuizViewModel, which another screen fills.
 */
package se.velrivik.pitch.ui.fragment.social

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import be.cymevel.appsupporter.R
import community.QuizViewModel
import se.velrivik.pitch.databinding.FragmentQuizResultBinding
import se.velrivik.pitch.utils.BindingFragment

class QuizResultsFragment : BindingFragment<FragmentQuizResultBinding>(R.layout.fragment_quiz_result) {

    private val quizViewModel by activityViewModels<QuizViewModel>()

    override fun onBindingCreated(binding: FragmentQuizResultBinding, savedInstanceState: Bundle?) {
        with(binding.gauge) {
            startValue = 0
            // Read once at bind time, with no observer. A missing quiz or score gives 0, and 7
            // correct out of 10 sets end 10, value 7.
            endValue = quizViewModel.quiz.value?.score?.totalAnswers ?: 0
            value = quizViewModel.quiz.value?.score?.correctAnswers ?: 0
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        quizViewModel.loadQuizResults()
    }
}
