package repository

import io.reactivex.Completable
import io.reactivex.Single
import se.velrivik.pitch.api.ForzaApi
import se.velrivik.pitch.model.entities.match.MatchLineupData
import se.velrivik.pitch.model.entities.request.CheckinRequest
import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.model.entities.response.Player
import se.velrivik.pitch.model.entities.team.CheckinPlace
import se.velrivik.pitch.model.entities.team.Match
import se.velrivik.pitch.model.entities.team.Table
import sports.Branch

/** The club's matches with their line-ups, comments and notifications, its league tables and its squad. */
class TeamRepository(private val api: ForzaApi) {

    fun matches(branch: Branch): Single<List<Match>> = api.getMatches(branch.name.lowercase())

    fun match(id: Long): Single<Match> = api.getMatch(id)

    /** The match's line-ups; made anew from the answer, as Gson's instance skips what the constructor works out. */
    fun lineup(matchId: Long): Single<MatchLineupData> = api.getMatchLineup(matchId).map { MatchLineupData(it.home, it.away) }

    fun muteNotifications(matchId: Long, muted: Boolean, minutes: Int): Completable = api.muteMatch(matchId, muted, minutes)

    fun checkin(matchId: Long, place: CheckinPlace): Single<Match> = api.checkin(matchId, CheckinRequest(place))

    fun sendComment(matchId: Long, text: String): Single<Comment> = api.postMatchComment(matchId, Comment(commentText = text))

    fun tables(branch: Branch, sex: String? = null): Single<List<Table>> = api.getTables(branch.name.lowercase(), sex)

    fun squad(): Single<List<Player>> = api.getSquad()
}
