package premiumcheck

import androidx.lifecycle.LifecycleOwner
import k60.FooterItemBindingBuilder
import k60.ItemBindingBuilder
import se.velrivik.pitch.itembinding.ConcatAdapter
import se.velrivik.pitch.itembinding.ConcatAdapterBuilder
import se.velrivik.pitch.ui.fragment.onboarding.v2.FooterHandler
import se.velrivik.pitch.ui.fragment.onboarding.v2.MessageHandler

/**
 * The list of the onboarding's premium messages: the club's messages, then the service message;
 * [width] is the rows' item variable, [height] their position variable (binding ids).
 */
class MessageListAdapterBuilder {
    var width: Int = 0
    var height: Int = 0
    var lifecycleOwner: LifecycleOwner? = null
    private val extras = mutableMapOf<Int, Any?>()

    fun putExtra(variableId: Int, value: Any?) = apply { extras[variableId] = value }

    fun build(): ConcatAdapter {
        val builder = ConcatAdapterBuilder()
        for (rows in listOf(ItemBindingBuilder().setHandler(MessageHandler), FooterItemBindingBuilder().setHandler(FooterHandler))) {
            rows.variableId = width
            rows.positionVariableId = height
            rows.lifecycleOwner = lifecycleOwner
            extras.forEach { (id, value) -> rows.putExtra(id, value) }
            builder.add(rows.build())
        }
        builder.lifecycleOwner = lifecycleOwner
        return ConcatAdapter(builder)
    }
}
