/*
 * Puts each new list of onboarding messages into the binding's RecyclerView.
 */
package premiumcheck

import androidx.lifecycle.Observer
import se.velrivik.pitch.BR
import se.velrivik.pitch.databinding.FragmentOnboardingV2CheckPremiumBinding
import se.velrivik.pitch.itembinding.ConcatAdapter
import se.velrivik.pitch.model.entities.response.PostOnboardingMessages.Message

/** The premium check's messages shown so far, in its list. */
class MessagesObserver(private val binding: FragmentOnboardingV2CheckPremiumBinding) : Observer<List<Message>> {
    override fun onChanged(value: List<Message>) {
        // An adapter already set is reused, so later lists are submitted to the same adapter. A
        // new one is built and set only when none, or one of another kind, is there.
        val adapter = binding.rvMessages.adapter as? ConcatAdapter ?: MessageListAdapterBuilder().apply {
            // The builder's width and height fields take the item and position binding ids.
            width = BR.item
            height = BR.position
            lifecycleOwner = binding.lifecycleOwner
        }.build().also { binding.rvMessages.adapter = it }
        adapter.submitList(value)
    }
}
