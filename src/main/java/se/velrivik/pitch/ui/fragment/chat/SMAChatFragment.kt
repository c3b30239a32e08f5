/*
 * Chat screen for the one chat id given in the navigation arguments. onBindingCreated connects the
 * messages and errors from the base class's messages view model, plus the question, answers,
 * picker and finished streams from the activity-scoped SMAChatViewModel, to observers that take
 * the fragment. Attachments are picked through openFileChooser, whose request code comes back to
 * onActivityResult. There codes 1, 2 and 3 select audio, video or image. The answers child
 * fragment is hidden while the attachment is sent and shown again through the showChatKeyboard
 * callback.
 */
package se.velrivik.pitch.ui.fragment.chat

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import be.cymevel.appsupporter.R
import chatui.AnswersObserver
import chatui.AnswersVisibilityObserver
import chatui.AudioPickerObserver
import chatui.BaseChatFragment
import chatui.ChatErrorObserver
import chatui.FinishedObserver
import chatui.ImagePickerObserver
import chatui.MessagesObserver
import chatui.QuestionObserver
import chatui.SMAChatFragmentArgs
import chatui.SMAChatViewModel
import chatui.VideoPickerObserver
import se.velrivik.pitch.databinding.FragmentChatBinding
import se.velrivik.pitch.model.entities.response.onboarding.Answer
import se.velrivik.pitch.utils.LiveDataUtils
import se.velrivik.pitch.utils.ViewUtils

class SMAChatFragment : BaseChatFragment(R.layout.fragment_chat) {

    companion object {
        @JvmStatic
        fun openFileChooser(fragment: SMAChatFragment, inputType: String?, title: String?, code: Int) {
            val intent = Intent()
            intent.type = inputType
            intent.action = Intent.ACTION_GET_CONTENT
            fragment.startActivityForResult(Intent.createChooser(intent, title), code)
        }
    }

    val chatViewModel: SMAChatViewModel by activityViewModels()

    private val resumedState = MutableLiveData<Boolean>()

    private val navArgs: SMAChatFragmentArgs by navArgs()
    override fun chatId(): Long = navArgs.chatId

    /**
     * Assumes the binding is a FragmentChatBinding, which onBindingCreated also casts to.
     */
    override fun chatList(): RecyclerView = (binding as FragmentChatBinding).chat
    override fun refreshMessages() {
        messagesViewModel().loadMessages(chatId(), false)
    }

    override fun scrollChatToBottom() {
        // Scrolling may be requested when no view exists; in that case it returns without doing
        // anything.
        if (!hasBinding) return
        ViewUtils.scrollToBottom((binding as FragmentChatBinding).chat)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Cancelled or failed picks are ignored before any UI change.
        if (resultCode != Activity.RESULT_OK) return

        // Example: requestCode 2 with RESULT_OK gives VIDEO. requestCode 7 returns here, leaving
        // the answers panel untouched.
        val attachmentType = when (requestCode) {
            1 -> Answer.Type.AUDIO
            2 -> Answer.Type.VIDEO
            3 -> Answer.Type.IMAGE
            else -> return
        }

        // Without a data URI this returns before hiding, so the answers panel is never left hidden
        // with nothing being sent.
        val uri = intent?.data ?: return

        // here we dismiss the keyboard
        childFragmentManager.findFragmentById(R.id.answers)?.let {
            childFragmentManager.beginTransaction().hide(it).commit()
        }

        // showChatKeyboard is passed as the completion callback, so the answers panel hidden above
        // comes back only when the view model invokes it.
        chatViewModel.sendAttachment(uri, navArgs.chatId, attachmentType, ::showChatKeyboard)
    }

    /**
     * Looks up the answers fragment again at call time; if none is found, nothing is shown.
     * commit() schedules the transaction rather than running it at once.
     */
    private fun showChatKeyboard() {
        childFragmentManager.findFragmentById(R.id.answers)?.let {
            childFragmentManager.beginTransaction().show(it).commit()
        }
    }

    override fun onBindingCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        // The base class setup runs first, so the chat list and binding exist before any observer
        // receives a value.
        super.onBindingCreated(binding as FragmentChatBinding, savedInstanceState)

        LiveDataUtils.observe(messagesViewModel().messages, this, MessagesObserver(this))
        LiveDataUtils.observe(chatViewModel.question, this, QuestionObserver(this))
        LiveDataUtils.observe(chatViewModel.answers, this, AnswersObserver(this))
        LiveDataUtils.observe(chatViewModel.answersVisible, this, AnswersVisibilityObserver(this))
        LiveDataUtils.observe(messagesViewModel().errors, this, ChatErrorObserver(this))
        LiveDataUtils.observe(chatViewModel.audioPicker, this, AudioPickerObserver(this))
        LiveDataUtils.observe(chatViewModel.videoPicker, this, VideoPickerObserver(this))
        LiveDataUtils.observe(chatViewModel.imagePicker, this, ImagePickerObserver(this))
        LiveDataUtils.observe(chatViewModel.finished, this, FinishedObserver(this))
    }

    override fun onPause() {
        super.onPause()
        // postValue delivers on the main thread later, so a quick pause and resume can merge into
        // a single dispatched value, the last one posted.
        resumedState.postValue(false)
    }

    override fun onResume() {
        super.onResume()
        resumedState.postValue(true)
    }
}
