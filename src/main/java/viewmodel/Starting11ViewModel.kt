package viewmodel

import android.app.Application
import android.view.View
import androidx.fragment.app.findFragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import se.velrivik.pitch.model.entities.starting11.Starting11Formation
import se.velrivik.pitch.model.entities.starting11.Starting11Lineup
import se.velrivik.pitch.model.entities.starting11.Starting11Player
import se.velrivik.pitch.model.entities.starting11.Starting11PlayerHolder
import se.velrivik.pitch.model.entities.starting11.leaderboards.Starting11LineupType
import se.velrivik.pitch.ui.ForzaApplication
import se.velrivik.pitch.ui.fragment.starting11.Starting11Fragment
import se.velrivik.pitch.utils.logger
import se.velrivik.pitch.viewmodel.BaseViewModel

/**
 * A Starting 11 being picked: the server's players of the variant, the formation on the field and
 * the slot waiting for a player. A player chosen goes into that slot; the full line-up is sent to
 * the server.
 */
class Starting11ViewModel(application: Application) : BaseViewModel(application) {
    private val api = ForzaApplication.fromContext(application).component.communityRepository().api
    private var variant: String? = null

    val formation = MutableLiveData<Starting11Formation>()
    val players = MutableLiveData<List<Starting11Player>>()
    val fieldPlayers = MutableLiveData<List<Starting11Player>>()

    /** The player in the slot waiting for a choice (null for an empty slot); set when a slot is tapped. */
    val selectedPlayer = MutableLiveData<Starting11Player?>()
    val partnerLogoUrl = MutableLiveData<String>()

    /** The line-up the server kept. */
    val savedLineup = MutableLiveData<Starting11Lineup>()

    /** The slot (holder index) that the next chosen player goes into. */
    var pendingSelection: Int? = null

    fun loadData(variant: String?) {
        this.variant = variant
        addDisposable(api.getStarting11(variant).observeOn(AndroidSchedulers.mainThread()).subscribeBy(
            onSuccess = { squad ->
                squad.partnerLogoUrl?.let(partnerLogoUrl::setValue)
                players.value = squad.players
            },
            onError = { logger(this).warning.log("Starting 11 players failed: ${it.message}") }
        ))
    }

    fun findSelectedHolder(): Starting11PlayerHolder? =
        pendingSelection?.let { formation.value?.playerHolders?.getOrNull(it) }

    /** The slot at [position] waits for a player. */
    fun selectPosition(position: Int) {
        val holders = formation.value?.playerHolders ?: return
        holders.forEachIndexed { index, holder -> holder.isNextSelection = index == position }
        pendingSelection = position
        selectedPlayer.value = holders.getOrNull(position)?.player
    }

    fun updatePlayerAt(index: Int, selected: Boolean) {
        val list = players.value ?: return
        list.getOrNull(index)?.let { if (selected) it.selectPlayer() else it.unselectPlayer() }
        players.value = list
    }

    fun updateFieldPlayers() {
        val holders = formation.value?.playerHolders.orEmpty()
        holders.forEach { it.isNextSelection = false }
        // Players no longer on the field are free to pick again.
        val onField = holders.mapNotNull { it.player }
        players.value?.forEach { if (it !in onField) it.unselectPlayer() }
        fieldPlayers.value = onField
    }

    fun removePlayer(player: Starting11Player) {
        formation.value?.playerHolders?.filter { it.player == player }?.forEach { it.player = null }
        player.unselectPlayer()
        updateFieldPlayers()
        players.value = players.value
        formation.value = formation.value
    }

    /** A full line-up is sent; the server keeps it. */
    fun confirmLineup() {
        val lineup = formation.value?.toLineup() ?: return
        if (lineup.playerIds.size < (formation.value?.playerHolders?.size ?: 0)) return
        addDisposable(api.saveStarting11(variant, lineup).observeOn(AndroidSchedulers.mainThread()).subscribeBy(
            onSuccess = savedLineup::setValue,
            onError = { logger(this).warning.log("Starting 11 line-up not kept: ${it.message}") }
        ))
    }

    companion object {
        /** The confirm button of the Starting 11 screen. */
        @JvmStatic
        fun confirm(view: View) = view.findFragment<Starting11Fragment>().starting11ViewModel.confirmLineup()
    }
}

/** The formation screens' shared state (the activity's). */
class FormationViewModel : ViewModel()

/** A kept line-up shown on the field, its players marked by the result the server gives. */
class LineupViewModel(application: Application) : BaseViewModel(application) {
    private val api = ForzaApplication.fromContext(application).component.communityRepository().api
    private var players: List<Starting11Player> = emptyList()

    val formation = MutableLiveData<Starting11Formation>()
    val result = MutableLiveData<Starting11Lineup>()

    fun loadLineupDetails(lineupId: Long, userId: String, language: String) {
        addDisposable(api.getStarting11Lineup(lineupId, userId, language).observeOn(AndroidSchedulers.mainThread()).subscribeBy(
            onSuccess = { details ->
                players = details.players
                show(Starting11Formation.fromLineupName(details.arrangement))
            },
            onError = { logger(this).warning.log("Line-up $lineupId failed: ${it.message}") }
        ))
    }

    fun loadLineupResult(lineupId: Long, userId: String, type: Starting11LineupType) {
        addDisposable(api.getStarting11Result(lineupId, userId, type.name.lowercase()).observeOn(AndroidSchedulers.mainThread()).subscribeBy(
            onSuccess = { lineup ->
                result.value = lineup
                formation.value?.let(::show)
            },
            onError = { logger(this).warning.log("Line-up $lineupId result failed: ${it.message}") }
        ))
    }

    /** The players go into the formation's slots in order, each marked guessed or not by the result. */
    private fun show(lineupFormation: Starting11Formation) {
        val validated = result.value?.validatedPlayers.orEmpty().associate { it.playerId to it.guessedCorrect }
        lineupFormation.playerHolders.forEachIndexed { index, holder ->
            holder.player = players.getOrNull(index)?.let { it.copy(guessed = validated[it.id] ?: it.guessed) }
        }
        formation.value = lineupFormation
    }
}
