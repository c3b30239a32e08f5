package builders

import androidx.lifecycle.LifecycleOwner
import be.cymevel.appsupporter.R
import se.velrivik.pitch.itembinding.ItemBinding
import se.velrivik.pitch.itembinding.ItemBindingBuilder
import se.velrivik.pitch.model.entities.response.Feed

/** A section of a series' videos: the items its handler takes, in [layoutResId]; [extraVariableId] takes the position. */
open class SeriesSectionBuilder(private val layoutResId: Int) {
    var itemVariableId = 0
    var extraVariableId = 0
    var lifecycleOwner: LifecycleOwner? = null
    private var handler: (Feed) -> Boolean = { true }
    private val extras = mutableMapOf<Int, Any?>()

    fun setHandler(handler: (Feed) -> Boolean) {
        this.handler = handler
    }

    fun putExtra(variableId: Int, value: Any?) {
        extras[variableId] = value
    }

    fun build(): ItemBinding<Feed> = ItemBindingBuilder(layoutResId, Feed::class.java).apply {
        setItemVariableId(itemVariableId)
        setPositionVariableId(extraVariableId)
        setLifecycleOwner(lifecycleOwner)
        setHandler(handler)
        extras.forEach { (id, value) -> putExtra(id, value) }
    }.build()
}

/** The series' first videos, large. */
class HeaderBuilder : SeriesSectionBuilder(R.layout.item_video_card)

class ContentBuilder : SeriesSectionBuilder(R.layout.item_video_card)

class FooterBuilder : SeriesSectionBuilder(R.layout.item_video_card)

/** The two item handlers of a pair: which items a list shows, and which of them count as the series'. */
class ItemHandlerA(val handler: (Feed) -> Boolean)

class ItemHandlerB(val handler: (Feed) -> Boolean)

class ItemHandlerPair(val first: ItemHandlerA, val second: ItemHandlerB)
