package se.velrivik.pitch.ui.fragment.social

import android.app.Application
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import repository.AdBannerRepository
import se.velrivik.pitch.model.entities.response.AdBanner
import se.velrivik.pitch.model.entities.social.ManOfTheMatch
import se.velrivik.pitch.model.entities.social.Poll
import se.velrivik.pitch.model.entities.social.PollAnswerBody
import se.velrivik.pitch.model.entities.social.Question
import se.velrivik.pitch.model.entities.social.QuestionType
import se.velrivik.pitch.model.entities.social.Quiz
import se.velrivik.pitch.ui.ForzaApplication
import se.velrivik.pitch.viewmodel.BaseViewModel

/**
 * The social pages: the server's questions (polls, quizzes, man of the match) that the user has
 * answered and those still open, with the page banners. Answering a poll or voting for the man of
 * the match is sent to the server; answering or sharing a question moves it to the answered page;
 * an empty page shows its placeholder.
 */
class SocialViewModel(application: Application) : BaseViewModel(application) {
    enum class PageState {
        LOADING,
        LOADED
    }

    private val component = ForzaApplication.fromContext(application).component
    private val api = component.communityRepository().api
    private val questions = mutableListOf<Question>()
    private var questionType: QuestionType? = null

    val adBannerRepository: AdBannerRepository = component.adBannerRepository()

    val answeredPageState = MutableLiveData(PageState.LOADED)
    val unansweredPageState = MutableLiveData(PageState.LOADED)
    val answeredItems = MutableLiveData<List<Any>>()
    val unansweredItems = MutableLiveData<List<Any>>()

    /** The number of open questions (the first tab's count). */
    val unansweredCount = MutableLiveData(0)

    /** A page to show, by its type. */
    val pageEvents = MutableLiveData<SocialPagerFragment.SocialPageType>()

    /** A page to show, by its position. */
    val pageChanges = MutableLiveData<Int>()

    /** True while a social page is on screen. */
    val pageActive = MutableLiveData<Boolean>()

    /** A quiz to play, once. */
    val quizToOpen = MutableLiveData<Quiz?>()

    val showFilters = MutableLiveData<Boolean>()
    val clearFilters = MutableLiveData<Boolean>()

    val firstBanner = MutableLiveData<AdBanner>()
    val secondBanner = MutableLiveData<AdBanner>()

    init {
        publish()
        load()
    }

    /** Loads the questions from the server. */
    fun load() {
        unansweredPageState.value = PageState.LOADING
        answeredPageState.value = PageState.LOADING
        addDisposable(
            "questions",
            api.getQuestions().observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                onSuccess = { setQuestions(it.filterNotNull()) },
                onError = { setQuestions(questions.toList()) },
            )
        )
    }

    fun setQuestions(list: List<Question>) {
        questions.clear()
        questions += list
        unansweredPageState.value = PageState.LOADED
        answeredPageState.value = PageState.LOADED
        publish()
    }

    /** Shows only the questions of [type] (every question for null). */
    fun setQuestionType(type: QuestionType?) {
        questionType = type
        publish()
    }

    /** Shows the page that holds the question [id]. */
    fun openPage(id: Long) {
        val question = questions.firstOrNull { it.id == id } ?: return
        pageChanges.value = SocialFragment.pageTypes.indexOf(
            if (question.isAnswered()) SocialPagerFragment.SocialPageType.ANSWERED else SocialPagerFragment.SocialPageType.UNANSWERED
        )
    }

    fun markPollShared(poll: Poll) {
        poll.answered = true
        publish()
    }

    /** The user's answer to a poll: it shows at once and is sent to the server. */
    fun answerPoll(answer: Poll.PollAnswer) {
        answer.selectAnswer()
        send(answer.parentPollId, answer.id)
    }

    /** The user's vote for the man of the match. */
    fun voteManOfTheMatch(answer: ManOfTheMatch.ManOfTheMatchAnswer) {
        answer.selectAnswer()
        questions.filterIsInstance<ManOfTheMatch>().firstOrNull { answer in it.options }?.let { send(it.id, answer.id) }
    }

    private fun send(questionId: Long, optionId: Int) {
        addDisposable(
            "answer_$questionId",
            api.answerQuestion(questionId, PollAnswerBody(optionId)).observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onComplete = {
                        questions.firstOrNull { it.id == questionId }?.answered = true
                        publish()
                    },
                    onError = { load() },
                )
        )
    }

    /** Opens the quiz [id] to play it (its rules first); once played it is answered. */
    fun answerQuiz(id: Long) {
        (questions.firstOrNull { it.id == id } as? Quiz)?.let { quizToOpen.value = it }
    }

    private fun publish() {
        val shown = questions.filter { questionType == null || it.type == questionType }
        val (answered, open) = shown.partition { it.isAnswered() }
        unansweredCount.value = open.size
        answeredItems.value = answered.ifEmpty { listOf(SocialPlaceholder(SocialPagerFragment.SocialPageType.ANSWERED)) }
        unansweredItems.value = open.ifEmpty { listOf(SocialPlaceholder(SocialPagerFragment.SocialPageType.UNANSWERED)) }
    }
}

/** The item an empty social page shows: its title and text. */
data class SocialPlaceholder(val pageType: SocialPagerFragment.SocialPageType)
