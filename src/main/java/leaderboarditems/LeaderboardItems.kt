package leaderboarditems

import androidx.lifecycle.LifecycleOwner
import be.cymevel.appsupporter.R
import se.velrivik.pitch.itembinding.ItemBinding
import se.velrivik.pitch.model.entities.response.League
import se.velrivik.pitch.model.entities.starting11.leaderboards.Starting11UserRank

// The season leaderboard's item bindings.

/** The header of a leaderboard: the user's own rank, bound to [variableId]. */
class HeaderBuilder {
    var variableId = 0
    var lifecycleOwner: LifecycleOwner? = null

    fun build(): ItemBinding<Starting11UserRank> = ItemBinding.builder<Starting11UserRank>(R.layout.layout_s11_leaderboard_you)
        .setItemVariableId(variableId)
        .setLifecycleOwner(lifecycleOwner)
        .build()
}

/** The leagues to pick a leaderboard from, with the text that shares it. */
class ShareSheetBuilder {
    var variableId = 0
    var lifecycleOwner: LifecycleOwner? = null
    private val extras = mutableMapOf<Int, Any?>()

    fun putExtra(variableId: Int, value: Any?) {
        extras[variableId] = value
    }

    fun build(): ItemBinding<League> = ItemBinding.builder<League>(R.layout.item_s11_season_leaderboard_selector)
        .setItemVariableId(variableId)
        .setLifecycleOwner(lifecycleOwner)
        .apply { extras.forEach { (id, value) -> putExtra(id, value) } }
        .build()
}
