package c60

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import be.cymevel.appsupporter.R
import k60.AnswersFragment
import se.velrivik.pitch.itembinding.ConcatAdapter
import se.velrivik.pitch.itembinding.ConcatAdapterBuilder
import se.velrivik.pitch.itembinding.ItemBindingBuilder
import se.velrivik.pitch.model.entities.response.onboarding.Answer
import se.velrivik.pitch.model.entities.response.onboarding.Question
import se.velrivik.pitch.utils.BaseBindingFragment

/**
 * A chat screen: its messages (the other side's on the left, the user's answers on the right) in
 * the list that [getChatRecyclerView] gives, the answers the user can give below them (in the
 * layout's R.id.answers).
 */
abstract class BaseChatFragment<B : ViewDataBinding>(@LayoutRes layoutId: Int) : BaseBindingFragment<B>(layoutId) {
    val baseViewModel by viewModels<ChatMessagesViewModel>()

    /** The other side of the chat: its actor's id (-1 for none). */
    abstract fun getChatActorId(): Long

    abstract fun getChatRecyclerView(): RecyclerView

    abstract fun observeCurrentUser()

    /** Brings the latest message into view. */
    abstract fun animateChatLayout()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = ConcatAdapter(ConcatAdapterBuilder().apply {
            add(ItemBindingBuilder(R.layout.onboarding_v2_item_opponent_message, Question::class.java).setItemVariableId(se.velrivik.pitch.BR.item).build())
            add(ItemBindingBuilder(R.layout.onboarding_v2_item_own_message, Answer::class.java).setItemVariableId(se.velrivik.pitch.BR.item).build())
            lifecycleOwner = viewLifecycleOwner
        })
        getChatRecyclerView().adapter = adapter
        baseViewModel.messages.observe(viewLifecycleOwner) { messages ->
            adapter.submitList(messages) { animateChatLayout() }
        }
        observeCurrentUser()
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().replace(R.id.answers, AnswersFragment()).commit()
        }
    }
}
