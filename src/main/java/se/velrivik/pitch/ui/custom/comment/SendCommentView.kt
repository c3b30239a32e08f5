/*
 * Comment-entry bar that inflates its layout into itself and lets an emoji picker append emoji to
 * the text field. It also mirrors a CommentHandler's gone and sending states through two observers
 * bound to this view.
 */
package se.velrivik.pitch.ui.custom.comment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import se.velrivik.pitch.databinding.LayoutSendCommentBinding
import observers.GoneObserver
import observers.SendingObserver
import se.velrivik.pitch.model.entities.comment.CommentHandler

class SendCommentView(context: Context, set: AttributeSet?)
    : ConstraintLayout(context, set, 0) {

    private val binding: LayoutSendCommentBinding
    private val goneObserver: GoneObserver
    private val sendingObserver: SendingObserver

    init {
        binding = LayoutSendCommentBinding.inflate(LayoutInflater.from(context), this, true)
        goneObserver = GoneObserver(this)
        sendingObserver = SendingObserver(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The listener's second argument is ignored; only the emoji's unicode text is appended at
        // the end of the field.
        binding.emojiPicker.onEmojiClickListener = { unicode, _ ->
            binding.emojiEditText.append(unicode)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.handler?.apply {
            isGone.removeObserver(goneObserver)
            isCurrentlySending.removeObserver(sendingObserver)
        }
    }

    /**
     * Stores the handler in the binding and registers both observers with observeForever, which
     * has no lifecycle owner, so they stay registered until onDetachedFromWindow removes them from
     * whatever handler the binding then holds.
     */
    internal fun setHandler(handler: CommentHandler) {
        binding.handler = handler
        binding.handler?.apply {
            isGone.observeForever(goneObserver)
            isCurrentlySending.observeForever(sendingObserver)
        }
    }
}
