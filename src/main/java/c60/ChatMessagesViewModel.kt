package c60

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import se.velrivik.pitch.model.entities.response.onboarding.Answer
import se.velrivik.pitch.model.entities.response.onboarding.Reaction
import w70.ChatViewModel

/**
 * The messages a chat screen shows, in order, with what it shows beside them: the answers the user
 * can give, whether the user is typing, the chat's events, loading and errors.
 */
class ChatMessagesViewModel : ViewModel() {
    private val handler = Handler(Looper.getMainLooper())
    private val messageList = mutableListOf<Reaction>()
    private val messagesData = MutableLiveData<List<Reaction>>(emptyList())

    val messages: LiveData<List<Reaction>> = messagesData

    /** The chat as shown: each change is read by the user. */
    val observable: LiveData<List<Reaction>> = messages

    /** The answers the user can give now. */
    val answers = MutableLiveData<List<Answer>>(emptyList())

    val typing = MutableLiveData(false)
    val events = MutableLiveData<ChatViewModel.Events>()

    /** The user's registration was confirmed: the profile card shows. */
    val confirmed = MutableLiveData<Unit>()
    val error = MutableLiveData<Throwable>()
    val loading = MutableLiveData(false)

    /** Messages that came in while the chat was not shown. */
    var unread = 0
        private set

    fun markAsRead() {
        unread = 0
    }

    fun addMessage(message: Reaction) {
        messageList += message
        unread++
        messagesData.value = messageList.toList()
    }

    fun onAnswersChanged(list: List<Answer>) {
        answers.value = list
    }

    fun showError(cause: Throwable) {
        error.value = cause
    }

    fun setLoading(isLoading: Boolean) {
        loading.value = isLoading
    }

    /** Runs [block] after [delayMillis], unless the chat is gone by then. */
    fun scheduleReveal(block: () -> Unit, delayMillis: Long) {
        handler.postDelayed(block, delayMillis)
    }

    override fun onCleared() = handler.removeCallbacksAndMessages(null)
}
