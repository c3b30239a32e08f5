package viewmodel

import android.app.Application
import android.telephony.TelephonyManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.match.MatchLineupData
import se.velrivik.pitch.model.entities.response.AdBanner
import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.model.entities.statsSdkHalfEvents.HalfTime
import se.velrivik.pitch.model.entities.team.CheckinPlace
import se.velrivik.pitch.model.entities.team.Match
import se.velrivik.pitch.model.entities.team.Team
import se.velrivik.pitch.ui.ForzaApplication
import se.velrivik.pitch.utils.PageTitle
import se.velrivik.pitch.utils.PreferenceStore
import se.velrivik.pitch.viewmodel.BaseViewModel
import be.cymevel.appsupporter.R
import livedata.SingleLiveEvent
import stats.StatsSdk

/** A page of the match centre: its tab, which counts what is new on it. */
class MatchPage(val title: PageTitle.Holder<MutableLiveData<Int>>)

/**
 * The match centre: the match (score, teams, status) with its line-ups, comments and pages, the
 * banners over it, its live half-time events from the stats provider, and its notifications.
 */
class MatchViewModel(application: Application) : BaseViewModel(application) {
    private val app = application
    private val component = ForzaApplication.fromContext(application).component()
    private val repository = component.teamRepository()
    private var commentSent: (() -> Unit)? = null
    private var lastApiVariant = ""

    val match = MutableLiveData<Match>()
    val title = MutableLiveData<String>()
    val team = MutableLiveData<Team?>()
    val matchLoading = MutableLiveData(true)
    val error = MutableLiveData<Throwable>()
    /** A failed load of the match, shown once (an [error] reloads). */
    val loadError = SingleLiveEvent<Throwable>()
    val lineup = MutableLiveData<MatchLineupData>()
    val banners = MutableLiveData<List<AdBanner>>(emptyList())
    val pages = MutableLiveData<List<MatchPage>>(emptyList())
    val tabSelection = MutableLiveData(0)
    val isInWatchlist = MutableLiveData(false)
    val commentsLoading = MutableLiveData(false)
    val isCurrentlySending = MutableLiveData(false)
    val isGone: LiveData<Boolean> = MutableLiveData(PreferenceStore.isCommentInputHidden())
    val keyboardVisible = MutableLiveData(false)
    val selectedComment = MutableLiveData<Comment?>()
    val cardEvents = MutableLiveData<Any?>()
    val muted = MutableLiveData(false)

    /** Whether the signed-in user may play the match's Starting 11 (guests may not). */
    val s11Available = MutableLiveData(false)

    /** The match, its half-time events and the stats SDK that gives them, once the SDK is made. */
    val forzaData = MutableLiveData<Triple<Long, String, StatsSdk>>()
    val halfTimes = MutableLiveData<List<HalfTime>>(emptyList())
    private var statsSdk: StatsSdk? = null

    /** Loads the match ([fixtureId] and [group] name the fixture of a tournament, when given). */
    fun loadMatchData(matchId: Long, fixtureId: Long?, apiVariant: String, group: Long?) {
        lastApiVariant = apiVariant
        addDisposable(
            "match",
            repository.match(fixtureId ?: matchId).observeOn(AndroidSchedulers.mainThread()).subscribe({ loaded ->
                match.value = loaded
                team.value = if (loaded.home) loaded.homeTeam else loaded.awayTeam
                title.value = "${loaded.homeTeamName} ${loaded.homeTeamScore} – ${loaded.awayTeamScore} ${loaded.awayTeamName}"
                pages.value = listOf(R.string.match_events, R.string.match_lineups, R.string.match_comments).mapIndexed { index, titleRes ->
                    val count = MutableLiveData(if (index == 2) loaded.commentsCount.value?.toInt() ?: 0 else 0)
                    MatchPage(PageTitle.Holder(count, app.getString(titleRes), null))
                }
                matchLoading.value = false
                statsSdk?.let { forzaData.value = Triple(loaded.id, apiVariant, it) }
            }, { matchLoading.value = false; loadError.value = it })
        )
    }

    fun loadLineup(matchId: Long, apiVariant: String) {
        addDisposable("lineup", repository.lineup(matchId).observeOn(AndroidSchedulers.mainThread()).subscribe({ lineup.value = it }, {}))
    }

    fun loadS11IfAuthenticated(matchId: Long) {
        s11Available.value = CurrentUser.getCurrentUser() != null
    }

    fun loadAdBanners() {
        addDisposable("banners", component.adBannerRepository().matchBanners().observeOn(AndroidSchedulers.mainThread()).subscribe({ banners.value = it }, {}))
    }

    /** Makes the stats SDK for the country of the user's network. */
    fun initForza(telephonyManager: TelephonyManager) {
        statsSdk = StatsSdk(telephonyManager.networkCountryIso)
    }

    fun loadForzaEvents(matchId: Long, sdk: StatsSdk) {
        halfTimes.value = sdk.endedPeriods(matchId).map { HalfTime(it, match.value?.score?.current) }
    }

    /** [onSent] runs each time a comment of the user is sent. */
    fun observeCommentEvents(onSent: () -> Unit) {
        commentSent = onSent
    }

    fun writeComment(comment: String) {
        val matchId = match.value?.id ?: return
        isCurrentlySending.value = true
        addDisposable("comment", repository.sendComment(matchId, comment).observeOn(AndroidSchedulers.mainThread()).subscribe({
            isCurrentlySending.value = false
            commentSent?.invoke()
            loadMatchData(matchId, null, lastApiVariant, null)
        }, { isCurrentlySending.value = false; error.value = it }))
    }

    fun onCommentSelected(comment: Comment) {
        selectedComment.value = comment
    }

    fun selectPage(index: Int) {
        tabSelection.value = index
    }

    /** Checks the user in at [place] for the match; the server keeps it and gives back the match. */
    fun checkin(place: CheckinPlace) {
        val matchId = match.value?.id ?: return
        addDisposable("checkin", repository.checkin(matchId, place).observeOn(AndroidSchedulers.mainThread()).subscribe({ match.value = it }, { error.value = it }))
    }

    /** Mutes the match's notifications for [minutes], or unmutes them; the server keeps it. */
    fun muteNotifications(mute: Boolean, minutes: Int) {
        val matchId = match.value?.id ?: return
        addDisposable("mute", repository.muteNotifications(matchId, mute, minutes).observeOn(AndroidSchedulers.mainThread()).subscribe({ muted.value = mute }, { error.value = it }))
    }
}
