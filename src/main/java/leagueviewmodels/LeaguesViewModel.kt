/*
 * Loads the Starting 11 leaderboard and publishes parts of it as LiveData for two screens. Each
 * view model requests the board in its init, so every instance makes its own call. Subscriptions
 * go to the base class through addDisposable. A failure is only logged, and the LiveData stays
 * unset.
 */
package leagueviewmodels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import se.velrivik.pitch.model.entities.starting11.Starting11Leaderboard
import se.velrivik.pitch.model.entities.starting11.leaderboards.Starting11Participant
import se.velrivik.pitch.model.entities.starting11.leaderboards.Starting11UserRank
import se.velrivik.pitch.ui.ForzaApplication
import se.velrivik.pitch.utils.logger
import se.velrivik.pitch.viewmodel.BaseViewModel

/**
 * Results are delivered on the main thread because both subscribers assign MutableLiveData.value,
 * which must be set there.
 */
private fun leaderboard(application: Application): Single<Starting11Leaderboard> =
    ForzaApplication.fromContext(application).component.communityRepository().api.getStarting11Leaderboard()
        .observeOn(AndroidSchedulers.mainThread())

/** The user's rank in the season's leaderboard, and whether it is in view. */
class LeaguesViewModel(application: Application) : BaseViewModel(application) {
    val userRank = MutableLiveData<Starting11UserRank>()
    val isUserRankInView = MutableLiveData(false)
    val shareText = MutableLiveData<String>()

    init {
        addDisposable(leaderboard(application).subscribeBy(
            onSuccess = { board ->
                board.userRank?.let { rank ->
                    userRank.value = rank
                    // Both values are set only when the board has a user rank. Without one, they
                    // keep their earlier value, which is null at first.
                    shareText.value = "${rank.positionText()} · ${rank.pointsText()}"
                }
            },
            onError = { logger(this).warning.log("Starting 11 rank failed: ${it.message}") }
        ))
    }
}

/** The season's leaderboard, best first, numbered. */
class RankViewModel(application: Application) : BaseViewModel(application) {
    val participants = MutableLiveData<List<Starting11Participant>>()

    init {
        // Numbers the participants from 1 in list order by changing each object in place. The user
        // is marked where that number equals the rank's position. For example, with rank position
        // 3 the third item gets currentUser true. With no user rank, rank is null and no one is
        // marked.
        addDisposable(leaderboard(application).subscribeBy(
            onSuccess = { board ->
                val rank = board.userRank?.position
                participants.value = board.participants.mapIndexed { index, participant ->
                    participant.apply { position = index + 1; currentUser = position == rank }
                }
            },
            onError = { logger(this).warning.log("Starting 11 leaderboard failed: ${it.message}") }
        ))
    }
}
