package chatui

import android.app.Application
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import be.cymevel.appsupporter.R
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody
import se.velrivik.pitch.BR
import se.velrivik.pitch.itembinding.ConcatAdapter
import se.velrivik.pitch.itembinding.ConcatAdapterBuilder
import se.velrivik.pitch.itembinding.ItemBindingBuilder
import se.velrivik.pitch.model.entities.chat.Attachment
import se.velrivik.pitch.model.entities.chat.Chat
import se.velrivik.pitch.model.entities.chat.FileNewBody
import se.velrivik.pitch.model.entities.chat.StepAnswer
import se.velrivik.pitch.model.entities.chat.response.ChatActiveStep
import se.velrivik.pitch.model.entities.chat.response.ChatStep
import se.velrivik.pitch.model.entities.response.onboarding.Answer
import se.velrivik.pitch.model.entities.response.onboarding.Question
import se.velrivik.pitch.model.entities.response.onboarding.Reaction
import se.velrivik.pitch.ui.ForzaApplication
import se.velrivik.pitch.ui.fragment.chat.SMAChatFragment
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.logger
import se.velrivik.pitch.viewmodel.BaseViewModel

// The club chats: the list of chats, and a chat's steps from the server, which the user answers
// from the panel below them (a choice, a text, or a file picked on the device).

/** Items are the same when [id] gives the same value. */
class ItemsSameCheck<T>(private val id: (T) -> Any?) {
    fun isSame(oldItem: T, newItem: T) = id(oldItem) == id(newItem)
}

/** Contents are the same when [id] and each of [properties] give the same values. */
class ContentsSameCheck<T>(private val properties: Array<out (T) -> Any?>, private val id: (T) -> Any?) {
    fun isSame(oldItem: T, newItem: T) = id(oldItem) == id(newItem) && properties.all { it(oldItem) == it(newItem) }
}

class DiffCallback<T : Any>(private val items: ItemsSameCheck<T>, private val contents: ContentsSameCheck<T>) : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T) = items.isSame(oldItem, newItem)
    override fun areContentsTheSame(oldItem: T, newItem: T) = contents.isSame(oldItem, newItem)
}

/** The chats list's adapter: one item_chat row a chat. */
class ChatsListAdapterBuilder {
    private val rows = ItemBindingBuilder(R.layout.item_chat, Chat::class.java)
    var itemVariableId = 0
    var diffCallback: DiffUtil.ItemCallback<Chat>? = null

    fun putExtra(variableId: Int, value: Any?) {
        rows.putExtra(variableId, value)
    }

    @Suppress("UNCHECKED_CAST")
    fun build() = ConcatAdapter(ConcatAdapterBuilder().also {
        it.add(rows.setItemVariableId(itemVariableId).build())
        it.diffCallback = diffCallback as DiffUtil.ItemCallback<Any>?
    })
}

private fun api(application: Application) = ForzaApplication.fromContext(application).component.communityRepository().api

/** The user's club chats as the server has them. */
class ChatsListViewModel(application: Application) : BaseViewModel(application) {
    private val api = api(application)
    val chats = MutableLiveData<List<Chat>>(emptyList())

    init {
        reload()
    }

    fun reload() {
        addDisposable("chats", api.getChats().observeOn(AndroidSchedulers.mainThread()).subscribeBy(
            onSuccess = { chats.value = it },
            onError = { logger(this).error.log("Chats not loaded", it) },
        ))
    }
}

/** A chat's messages: its steps (and the user's answers to them) as the server keeps them. */
class ChatMessagesViewModel(application: Application) : BaseViewModel(application) {
    private val api = api(application)
    val messages = MutableLiveData<List<Reaction>>()
    val errors = MutableLiveData<Throwable>()

    /** The step that waits for the user's answer; null once the chat is over. */
    var activeStep: ChatStep? = null
        private set

    /** Loads the chat's messages; the screen shows no loading state, so [showLoading] changes nothing. */
    fun loadMessages(chatId: Long, @Suppress("UNUSED_PARAMETER") showLoading: Boolean) {
        addDisposable("messages", api.getChatSteps(chatId).observeOn(AndroidSchedulers.mainThread()).subscribeBy(
            onSuccess = { show(it) },
            onError = { errors.value = it },
        ))
    }

    private fun show(steps: ChatActiveStep) {
        val list = steps.getFullStepsList()
        activeStep = list.lastOrNull()?.takeIf { it.active }
        messages.value = list.flatMap { it.reactions }
    }
}

/**
 * The chat's waiting step ([question]) and the answers it offers: a choice or a text is sent at once,
 * a file answer first asks for the file ([imagePicker], [videoPicker], [audioPicker]), which
 * [sendAttachment] uploads. After an answer the server's next step becomes the question.
 */
class SMAChatViewModel(application: Application) : BaseViewModel(application) {
    private val api = api(application)
    val question = MutableLiveData<ChatStep?>()
    val answers = MutableLiveData<List<Answer>>(emptyList())
    val answersVisible = MutableLiveData(false)
    val imagePicker = MutableLiveData<Answer?>()
    val videoPicker = MutableLiveData<Answer?>()
    val audioPicker = MutableLiveData<Answer?>()
    val finished = MutableLiveData(false)

    /** The step the chat waits on; null when it is over. */
    fun onStep(step: ChatStep?) {
        question.value = step
        val options = step?.answerOptions.orEmpty()
        answers.value = options
        answersVisible.value = options.isNotEmpty()
        finished.value = step == null
    }

    /** The user picked [answer] (with [text] for a text answer; an empty text is not sent). */
    fun onAnswerSelected(chatId: Long, answer: Answer, text: String? = null) {
        when (answer.type) {
            Answer.Type.IMAGE -> imagePicker.value = answer
            Answer.Type.VIDEO -> videoPicker.value = answer
            Answer.Type.AUDIO -> audioPicker.value = answer
            Answer.Type.TEXT -> if (!text.isNullOrBlank()) send(chatId, StepAnswer(answer.id, text.trim())) {}
            else -> send(chatId, StepAnswer(answer.id)) {}
        }
    }

    /** Uploads the file at [uri] and sends it as the waiting step's [type] answer; [onDone] runs after, sent or not. */
    fun sendAttachment(uri: Uri, chatId: Long, type: Answer.Type, onDone: () -> Unit) {
        val answer = question.value?.answerOptions?.firstOrNull { it.type == type } ?: return onDone()
        val resolver = getApplication<Application>().contentResolver
        val mimeType = resolver.getType(uri) ?: Answer.Type.getContentType(type)
        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType) ?: uri.lastPathSegment?.substringAfterLast('.', "").orEmpty()
        val upload = Single.fromCallable { resolver.openInputStream(uri)!!.use { it.readBytes() } }
            .subscribeOn(Schedulers.io())
            .flatMap { bytes ->
                api.newChatFile(FileNewBody(extension)).flatMap { file ->
                    api.uploadChatFile(file.fileUrl, RequestBody.create(MediaType.parse(mimeType), bytes)).toSingleDefault(file.fileUrl)
                }
            }
            .flatMap { url -> api.answerChatStep(chatId, StepAnswer(answer.id, url)) }
        answer(upload, onDone)
    }

    private fun send(chatId: Long, body: StepAnswer, onDone: () -> Unit) = answer(api.answerChatStep(chatId, body), onDone)

    private fun answer(request: Single<ChatActiveStep>, onDone: () -> Unit) {
        addDisposable("answer", request.observeOn(AndroidSchedulers.mainThread()).subscribeBy(
            onSuccess = { steps ->
                onStep(steps.getFullStepsList().lastOrNull()?.takeIf { it.active })
                onDone()
            },
            onError = {
                logger(this).error.log("Answer not sent", it)
                onDone()
            },
        ))
    }
}

/**
 * A chat screen: the chat's messages (the club's on the left, the user's on the right) in
 * [chatList], the answers the user can give in the layout's R.id.answers.
 */
abstract class BaseChatFragment(@LayoutRes layoutId: Int) : BaseBindingFragment<ViewDataBinding>(layoutId) {
    private val adapter = ConcatAdapter(ConcatAdapterBuilder().apply {
        add(ItemBindingBuilder(R.layout.onboarding_v2_item_opponent_message, Question::class.java).setItemVariableId(BR.item).build())
        add(ItemBindingBuilder(R.layout.onboarding_v2_item_own_message, Answer::class.java).setItemVariableId(BR.item).build())
        add(ItemBindingBuilder(R.layout.item_attachment, Attachment::class.java).setItemVariableId(BR.item).build())
    })

    abstract fun chatId(): Long
    abstract fun chatList(): RecyclerView
    abstract fun refreshMessages()
    abstract fun scrollChatToBottom()

    fun messagesViewModel(): ChatMessagesViewModel = ViewModelProvider(this)[ChatMessagesViewModel::class.java]

    override fun onBindingCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        chatList().adapter = adapter
        if (childFragmentManager.findFragmentById(R.id.answers) == null) {
            childFragmentManager.beginTransaction().replace(R.id.answers, ChatAnswersFragment()).commitNow()
        }
        refreshMessages()
    }

    fun showMessages(messages: List<Reaction>) = adapter.submitList(messages) { scrollChatToBottom() }

    fun answersFragment() = childFragmentManager.findFragmentById(R.id.answers) as? ChatAnswersFragment
}

/** The answers of the chat's waiting step: a button each, and a text field with its send button for a text answer. */
class ChatAnswersFragment : Fragment() {
    private var container: LinearLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }.also { this.container = it }

    fun show(answers: List<Answer>) {
        val container = container ?: return
        val chat = parentFragment as SMAChatFragment
        container.removeAllViews()
        answers.forEach { answer ->
            if (answer.type == Answer.Type.TEXT) {
                val input = EditText(container.context).apply { id = R.id.message; setHint(R.string.text_message_hint) }
                container.addView(input)
                container.addView(Button(container.context).apply {
                    id = R.id.send
                    setText(R.string.send)
                    setOnClickListener { chat.chatViewModel.onAnswerSelected(chat.chatId(), answer, input.text.toString()) }
                })
            } else {
                container.addView(Button(container.context).apply {
                    text = answer.text
                    setOnClickListener { chat.chatViewModel.onAnswerSelected(chat.chatId(), answer) }
                })
            }
        }
    }

    override fun onDestroyView() {
        container = null
        super.onDestroyView()
    }
}

/** The chat's messages as loaded: shown, and the step they wait on handed to the chat's view model. */
class MessagesObserver(private val fragment: SMAChatFragment) : Observer<List<Reaction>> {
    override fun onChanged(value: List<Reaction>) {
        fragment.showMessages(value)
        fragment.chatViewModel.onStep(fragment.messagesViewModel().activeStep)
    }
}

/** A new waiting step after an answer: the messages are loaded again, with the answer the server kept. */
class QuestionObserver(private val fragment: SMAChatFragment) : Observer<ChatStep?> {
    override fun onChanged(value: ChatStep?) {
        if (value?.stepId != fragment.messagesViewModel().activeStep?.stepId) fragment.refreshMessages()
    }
}

class AnswersObserver(private val fragment: SMAChatFragment) : Observer<List<Answer>> {
    override fun onChanged(value: List<Answer>) {
        fragment.answersFragment()?.show(value)
    }
}

class AnswersVisibilityObserver(private val fragment: SMAChatFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        val answers = fragment.answersFragment() ?: return
        fragment.childFragmentManager.beginTransaction().apply { if (value) show(answers) else hide(answers) }.commit()
    }
}

class ChatErrorObserver(private val fragment: SMAChatFragment) : Observer<Throwable> {
    override fun onChanged(value: Throwable) {
        logger(fragment).error.log("Chat not loaded", value)
        Toast.makeText(fragment.requireContext(), R.string.undefined_error_short, Toast.LENGTH_SHORT).show()
    }
}

/** A file answer asks for its file: the device's chooser opens (the request code tells the kind back). */
abstract class PickerObserver(private val fragment: SMAChatFragment, private val code: Int, private val type: Answer.Type) : Observer<Answer?> {
    override fun onChanged(value: Answer?) {
        value ?: return
        SMAChatFragment.openFileChooser(fragment, Answer.Type.getContentType(type), value.text, code)
    }
}

class AudioPickerObserver(fragment: SMAChatFragment) : PickerObserver(fragment, 1, Answer.Type.AUDIO)
class VideoPickerObserver(fragment: SMAChatFragment) : PickerObserver(fragment, 2, Answer.Type.VIDEO)
class ImagePickerObserver(fragment: SMAChatFragment) : PickerObserver(fragment, 3, Answer.Type.IMAGE)

/** The chat is over: nothing is left to answer. */
class FinishedObserver(private val fragment: SMAChatFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) fragment.answersFragment()?.show(emptyList())
    }
}
