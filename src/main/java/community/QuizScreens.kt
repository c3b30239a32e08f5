/*
 * Connects a quiz being played to its screens, with QuizViewModel as the shared state. Banner
 * results go into its banners, and the pager gets one step fragment per question, whose buttons
 * report answers. The stories bar moves on from steps left unanswered. Two observers keep the
 * pager on the view model's step and open the results once the quiz ends.
 */
package community

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import be.cymevel.appsupporter.R
import io.reactivex.functions.Consumer
import jp.shts.android.storiesprogressview.StoriesProgressView
import se.velrivik.pitch.databinding.FragmentQuizContentBinding
import se.velrivik.pitch.databinding.FragmentQuizNoImagesBinding
import se.velrivik.pitch.model.entities.response.AdBanner
import se.velrivik.pitch.model.entities.social.QuizQuestion
import se.velrivik.pitch.ui.fragment.social.QuizContentFragment

// The quiz's screens: its banners, its steps (a question each) and its end.

class QuizBannersSuccessHandler(private val viewModel: QuizViewModel) : Consumer<List<AdBanner>> {
    override fun accept(banners: List<AdBanner>) = viewModel.banners.postValue(banners)
}

class QuizBannersErrorHandler(private val viewModel: QuizViewModel) : Consumer<Throwable> {
    /**
     * A failed request still publishes a value, an empty list, so observers of banners get an
     * answer either way.
     */
    override fun accept(error: Throwable) = viewModel.banners.postValue(emptyList())
}

/** A page per question. */
class QuizStepsAdapter(fragment: Fragment, private val steps: List<QuizQuestion>) : FragmentStateAdapter(fragment) {
    override fun getItemCount() = steps.size

    /**
     * The question travels in the fragment's arguments as a Serializable, so a page the adapter
     * recreates after a restore still has it under the QUESTION key.
     */
    override fun createFragment(position: Int): Fragment = QuizStepFragment().apply {
        arguments = Bundle().apply { putSerializable(QuizStepFragment.QUESTION, steps[position]) }
    }
}

/** A question of the quiz: its text and an answer button per option. */
class QuizStepFragment : Fragment() {
    private val viewModel by activityViewModels<QuizViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentQuizNoImagesBinding.inflate(inflater, container, false)
        val question = requireArguments().getSerializable(QUESTION) as QuizQuestion
        binding.question.text = question.text
        question.options.sortedBy { it.order }.forEach { option ->
            binding.options.addView(Button(requireContext()).apply {
                text = option.text
                // A tap records the option on the question and moves on through the
                // activity-scoped view model the stories listener also uses.
                setOnClickListener { viewModel.answer(question, option) }
            })
        }
        return binding.root
    }

    companion object {
        const val QUESTION = "question"
    }
}

/** A story's time ran out: a step still unanswered by then times out, and the next one shows. */
class QuizStoriesListener(private val fragment: QuizContentFragment, private val binding: FragmentQuizContentBinding) :
    StoriesProgressView.StoriesListener {
    private val viewModel get() = androidx.lifecycle.ViewModelProvider(fragment.requireActivity())[QuizViewModel::class.java]
    private var storiesEnded = 0

    override fun onNext() {
        storiesEnded++
        if ((viewModel.stepLiveData.value ?: 0) < storiesEnded && fragment.hasBinding && binding.viewPager.adapter != null) viewModel.next()
    }

    override fun onPrev() = Unit

    /**
     * The last story's end counts like any other, so a final unanswered step also times out.
     */
    override fun onComplete() = onNext()
}

/** The step shown follows the quiz. */
class QuizStepObserver(private val binding: FragmentQuizContentBinding) : Observer<Int> {
    override fun onChanged(value: Int) {
        if (binding.viewPager.currentItem != value) binding.viewPager.currentItem = value
    }
}

/** The quiz ended: its results show. */
class QuizFinishedObserver(private val fragment: QuizContentFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        // Only true navigates; the initial false does nothing.
        if (value) fragment.findNavController().navigate(R.id.quizResults)
    }
}
