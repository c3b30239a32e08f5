package match

import android.view.View
import androidx.lifecycle.LifecycleOwner
import be.cymevel.appsupporter.R
import se.velrivik.pitch.itembinding.ItemBinding
import se.velrivik.pitch.itembinding.ItemBindingBuilder
import se.velrivik.pitch.model.entities.match.MatchLineupData
import se.velrivik.pitch.model.entities.response.AdBanner
import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.model.entities.statsSdkHalfEvents.HalfTime
import se.velrivik.pitch.model.entities.team.Match
import se.velrivik.pitch.model.entities.team.Table

// The match centre's lists: banners, standings, line-ups, comments, polls, events and the match card.

/** Builds the binding of the [T] items shown with [layoutResId], the item set as [variableId]. */
open class MatchListBuilder<T>(private val layoutResId: Int, private val type: Class<T>) {
    var variableId = 0
    var lifecycleOwner: LifecycleOwner? = null
    private var handler: (T) -> Boolean = { true }
    private val clickListeners = mutableMapOf<Int, (T) -> Unit>()

    /** Only the items [handler] accepts are shown with this binding. */
    fun setHandler(handler: (T) -> Boolean) {
        this.handler = handler
    }

    /** [onClick] goes on the item's view [viewId] (-1: its root). */
    fun setOnItemClickListener(viewId: Int, onClick: (T) -> Unit) {
        clickListeners[viewId] = onClick
    }

    fun build(): ItemBinding<T> {
        val builder = ItemBindingBuilder(layoutResId, type).setItemVariableId(variableId).setLifecycleOwner(lifecycleOwner).setHandler(handler)
        clickListeners.forEach { (viewId, onClick) -> builder.setOnItemClickListener(viewId) { _: View, item -> onClick(item) } }
        return builder.build()
    }
}

class AdapterBuilder : MatchListBuilder<Any>(R.layout.item_banner, Any::class.java)

class StandingsAdapterBuilder : MatchListBuilder<Table>(R.layout.item_table, Table::class.java)

class LineupAdapterBuilder : MatchListBuilder<MatchLineupData>(R.layout.fragment_match_lineups, MatchLineupData::class.java)

class CommentsAdapterBuilder : MatchListBuilder<Comment>(R.layout.item_comment, Comment::class.java)

class PollsAdapterBuilder : MatchListBuilder<Any>(R.layout.item_poll, Any::class.java)

class EventsAdapterBuilder : MatchListBuilder<HalfTime>(R.layout.item_match_half_time, HalfTime::class.java)

class MatchCardAdapterBuilder : MatchListBuilder<Match>(R.layout.item_match_result, Match::class.java)
