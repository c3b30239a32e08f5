package k60

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import be.cymevel.appsupporter.R
import premiumcheck.MessageListAdapterBuilder
import se.velrivik.pitch.BR
import se.velrivik.pitch.databinding.FragmentPostPremiumBinding
import se.velrivik.pitch.itembinding.ConcatAdapter
import se.velrivik.pitch.itembinding.ItemBinding
import se.velrivik.pitch.model.entities.response.PostOnboardingMessages.Message
import se.velrivik.pitch.ui.fragment.onboarding.v2.PostPremiumFragment

/** Rows of the onboarding's post messages in [layoutResId]: the message bound to [variableId], its position to [positionVariableId]; the handler's messages only. */
open class ItemBindingBuilder(private val layoutResId: Int = R.layout.onboarding_v2_item_post_onboarding_opponent_message) {
    var variableId: Int = 0
    var positionVariableId: Int = 0
    var lifecycleOwner: LifecycleOwner? = null
    private val builder = se.velrivik.pitch.itembinding.ItemBindingBuilder(layoutResId, Message::class.java)

    fun putExtra(variableId: Int, value: Any?) = apply { builder.putExtra(variableId, value) }

    fun setHandler(handler: (Message) -> Boolean) = apply { builder.setHandler(handler) }

    fun build(): ItemBinding<Message> = builder.setItemVariableId(variableId).setPositionVariableId(positionVariableId).setLifecycleOwner(lifecycleOwner).build()
}

/** The service-message rows that end the list (the membership). */
class FooterItemBindingBuilder : ItemBindingBuilder(R.layout.onboarding_v2_item_post_onboarding_service_message)

/** The post-premium messages are known: the list gets its adapter. */
class MessagesObserver(private val binding: FragmentPostPremiumBinding, private val fragment: PostPremiumFragment) : Observer<List<Message>> {
    override fun onChanged(value: List<Message>) {
        if (binding.rvMessages.adapter == null) {
            binding.rvMessages.adapter = MessageListAdapterBuilder().apply {
                width = BR.item
                height = BR.position
                lifecycleOwner = fragment.viewLifecycleOwner
            }.build()
        }
    }
}

/** The messages shown so far. */
class DelayedMessagesObserver(private val binding: FragmentPostPremiumBinding) : Observer<List<Message>> {
    override fun onChanged(value: List<Message>) {
        (binding.rvMessages.adapter as? ConcatAdapter)?.submitList(value)
    }
}

/** The progress shows while the screen loads. */
class LoadingObserver(private val binding: FragmentPostPremiumBinding) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        binding.progress.visibility = if (value) View.VISIBLE else View.GONE
    }
}
