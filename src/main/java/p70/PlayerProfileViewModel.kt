package p70

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import m70.TopicState
import se.velrivik.pitch.model.entities.response.Player
import se.velrivik.pitch.model.entities.team.PlayerStatistics

/** A player's profile: the player, their statistics by tournament (the default one first shown), and whether they are the user's favourite. */
class PlayerProfileViewModel : ViewModel() {
    val player = MutableLiveData<Player>()
    val statistics = MutableLiveData<List<PlayerStatistics>>(emptyList())
    val defaultTournament = MutableLiveData(-1)
    val topicState = MutableLiveData<TopicState>()
    val favorite = MutableLiveData(false)
}
