package se.velrivik.pitch.ui.fragment.social

import android.app.Application
import androidx.lifecycle.MutableLiveData
import se.velrivik.pitch.model.entities.response.AdBanner
import se.velrivik.pitch.model.entities.social.Poll
import se.velrivik.pitch.model.entities.social.Question
import se.velrivik.pitch.viewmodel.BaseViewModel

/**
 * The social pages: the questions (polls, quizzes, man of the match) the user has answered and
 * those still open, with the page banners. Answering or sharing a question moves it to the answered
 * page; an empty page shows its placeholder.
 */
class SocialViewModel(application: Application) : BaseViewModel(application) {
    enum class PageState {
        LOADING,
        LOADED
    }

    private val questions = mutableListOf<Question>()

    val answeredPageState = MutableLiveData(PageState.LOADED)
    val unansweredPageState = MutableLiveData(PageState.LOADED)
    val answeredItems = MutableLiveData<List<Any>>()
    val unansweredItems = MutableLiveData<List<Any>>()

    /** A page to show, by its type. */
    val pageEvents = MutableLiveData<SocialPagerFragment.SocialPageType>()

    /** True while a social page is on screen. */
    val pageActive = MutableLiveData<Boolean>()

    val firstBanner = MutableLiveData<AdBanner>()
    val secondBanner = MutableLiveData<AdBanner>()

    init {
        publish()
    }

    fun setQuestions(list: List<Question>) {
        questions.clear()
        questions += list
        publish()
    }

    fun markPollShared(poll: Poll) {
        poll.answered = true
        publish()
    }

    fun answerQuiz(id: Long) {
        questions.firstOrNull { it.id == id }?.answered = true
        publish()
        pageEvents.value = SocialPagerFragment.SocialPageType.ANSWERED
    }

    private fun publish() {
        val (answered, open) = questions.partition { it.isAnswered() }
        answeredItems.value = answered.ifEmpty { listOf(SocialPlaceholder(SocialPagerFragment.SocialPageType.ANSWERED)) }
        unansweredItems.value = open.ifEmpty { listOf(SocialPlaceholder(SocialPagerFragment.SocialPageType.UNANSWERED)) }
    }
}

/** The item an empty social page shows: its title and text. */
data class SocialPlaceholder(val pageType: SocialPagerFragment.SocialPageType)
