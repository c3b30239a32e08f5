package community

import android.app.Application
import android.os.SystemClock
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import be.cymevel.appsupporter.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import se.velrivik.pitch.model.entities.response.AdBanner
import se.velrivik.pitch.model.entities.social.QuizAnswerBody
import se.velrivik.pitch.model.entities.social.Quiz
import se.velrivik.pitch.model.entities.social.QuizOption
import se.velrivik.pitch.model.entities.social.QuizQuestion
import se.velrivik.pitch.model.entities.social.QuizScore
import se.velrivik.pitch.ui.ForzaApplication
import se.velrivik.pitch.viewmodel.BaseViewModel

/**
 * A quiz being played: its rules, its questions one step at a time (each answered or timed out),
 * the answers sent to the server at the end, and the score the server gives back.
 */
class QuizViewModel(application: Application) : BaseViewModel(application) {
    private val component = ForzaApplication.fromContext(application).component
    private val api = component.communityRepository().api
    private var startedAt = 0L
    private var submitting = false

    val adBannerRepository = component.adBannerRepository()
    val quiz = MutableLiveData<Quiz>()
    val banners = MutableLiveData<List<AdBanner>>()

    /** The step shown. */
    val stepLiveData = MutableLiveData(0)

    /** True once the answers are sent and the score is in. */
    val finishedLiveData = MutableLiveData(false)
    val errors = MutableLiveData<Throwable>()

    /** Loads the quiz's questions and plays them from the first. */
    fun start(onLoaded: (Quiz) -> Unit) {
        val rules = quiz.value ?: return
        addDisposable(
            "quiz",
            api.getQuizSteps(rules.id).map { steps ->
                Quiz(rules.type, rules.title, rules.id, rules.answered, rules.authorId, rules.backgroundImage, rules.premium, rules.teamId,
                    rules.participants, rules.published, steps.sortedBy { it.order }, publishedAt = rules.publishedAt)
            }.observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                onSuccess = {
                    quiz.value = it
                    stepLiveData.value = 0
                    finishedLiveData.value = false
                    startedAt = SystemClock.elapsedRealtime()
                    onLoaded(it)
                },
                onError = errors::setValue,
            )
        )
    }

    /** The answer to the question of the step shown; the next step follows. */
    fun answer(question: QuizQuestion, option: QuizOption) {
        question.questionAnswered(option.id)
        next()
    }

    /** The next step, or the end after the last. */
    fun next() {
        val quiz = quiz.value ?: return
        val step = stepLiveData.value ?: 0
        if (step + 1 < quiz.steps.size) stepLiveData.value = step + 1 else finish(quiz)
    }

    private fun finish(quiz: Quiz) {
        if (finishedLiveData.value == true || submitting) return
        submitting = true
        quiz.score = QuizScore(completionTime = (SystemClock.elapsedRealtime() - startedAt).toInt(), totalAnswers = quiz.steps.size)
        addDisposable(
            "answers",
            api.answerQuiz(quiz.id, QuizAnswerBody.bodyFromQuiz(quiz)).observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                onSuccess = {
                    quiz.score = it
                    quiz.answered = true
                    this.quiz.value = quiz
                    submitting = false
                    finishedLiveData.value = true
                },
                onError = {
                    submitting = false
                    errors.value = it
                },
            )
        )
    }

    /** The user's score of the quiz, from the server. */
    fun loadQuizResults() {
        val quiz = quiz.value ?: return
        addDisposable(
            "results",
            api.getQuizScore(quiz.id).observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                onSuccess = {
                    quiz.score = it
                    this.quiz.value = quiz
                },
                onError = errors::setValue,
            )
        )
    }

    companion object {
        /** The rules' start button: the quiz's questions load, then they play. */
        @JvmStatic
        fun start(view: View) {
            val fragment = FragmentManager.findFragment<androidx.fragment.app.Fragment>(view)
            ViewModelProvider(fragment.requireActivity())[QuizViewModel::class.java].start {
                view.findNavController().navigate(R.id.quizContent, QuizContentArgs(it).toBundle())
            }
        }
    }
}
