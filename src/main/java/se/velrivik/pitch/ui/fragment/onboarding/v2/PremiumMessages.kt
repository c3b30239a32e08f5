package se.velrivik.pitch.ui.fragment.onboarding.v2

import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.response.PostOnboardingMessages
import se.velrivik.pitch.model.entities.response.PostOnboardingMessages.Message
import se.velrivik.pitch.model.entities.response.onboarding.Reaction
import se.velrivik.pitch.utils.DelayedMapper

/** A message comes after a pause as long as typing it would take (at most 2 s). */
object Delay : (Message) -> Long {
    override fun invoke(message: Message): Long = (400L + 25L * (message.text?.length ?: 0)).coerceAtMost(2_000L)
}

/** The post-premium messages come at the same pace as the premium check's. */
object DelayFunction : (Message) -> Long by Delay

/**
 * The premium check's messages in order, then the user's membership as a service message; once all
 * are shown the check is over and the premium offer follows.
 */
internal class MessageMapper(private val fragment: CheckPremiumFragment) : DelayedMapper.Items<PostOnboardingMessages, Message> {
    private val isPremium get() = CurrentUser.getCurrentUser()?.isGoldMember == true

    override fun items(source: PostOnboardingMessages): List<Message> {
        fragment.isChecking.value = true
        val label = fragment.getString(if (isPremium) fragment.premiumMemberLabelRes else fragment.freeMemberLabelRes)
        val messages = source.checkPremiumMessages.sortedBy { it.order }
        return messages + Message(null, null, null, null, null, (messages.lastOrNull()?.order ?: 0) + 1, label, Reaction.Type.SERVICE)
    }

    override fun onShown(items: List<Message>) {
        fragment.isChecking.value = false
        if (fragment.view != null) fragment.navigateToPremium(isPremium)
    }
}

/** The post-premium messages, in order. */
class DelayController(fragment: PostPremiumFragment) : DelayedMapper.Items<List<Message>, Message> {
    override fun items(source: List<Message>): List<Message> = source.sortedBy { it.order }
}

/** The message rows show the club's messages... */
object MessageHandler : (Message) -> Boolean {
    override fun invoke(message: Message): Boolean = message.type != Reaction.Type.SERVICE
}

/** ...and the footer rows the service messages (the membership). */
object FooterHandler : (Message) -> Boolean {
    override fun invoke(message: Message): Boolean = message.type == Reaction.Type.SERVICE
}
