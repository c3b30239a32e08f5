package se.velrivik.pitch.api

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query
import se.velrivik.pitch.model.entities.match.MatchLineupData
import se.velrivik.pitch.model.entities.request.RefreshToken
import se.velrivik.pitch.model.entities.response.AdBanner
import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.model.entities.response.Player
import se.velrivik.pitch.model.entities.team.Match
import se.velrivik.pitch.model.entities.team.Table
import se.velrivik.pitch.model.entities.request.RegisterPushRequest
import se.velrivik.pitch.model.entities.response.AbConfig
import se.velrivik.pitch.model.entities.response.AuthToken
import se.velrivik.pitch.model.entities.response.ClubTeam
import se.velrivik.pitch.model.entities.response.DataResponse
import se.velrivik.pitch.model.entities.response.Feed
import se.velrivik.pitch.model.entities.response.User
import se.velrivik.pitch.model.entities.response.collectid.CollectId
import se.velrivik.pitch.model.entities.response.onboarding.OnboardingStep
import se.velrivik.pitch.model.entities.response.shop.GSSLoginState

/** The app's API (base URL: the setting pitch.apiUrl); the signed-in user's calls carry their Bearer token. */
interface ForzaApi {

    @POST("auth/refresh")
    fun refreshToken(@Header("Authorization") authorization: String, @Body body: RefreshToken): Single<AuthToken>

    @GET("user")
    fun getUser(): Single<User>

    @GET("user/gss-login-state")
    fun getGssLoginState(): Single<GSSLoginState>

    @POST("push/register")
    fun registerPush(@Body request: RegisterPushRequest): Completable

    @GET("config")
    fun getAbConfig(): Single<AbConfig>

    /** The registration chat's step for a new install: its messages and the answers it offers. */
    @GET("onboarding/step")
    fun getOnboardingStep(): Single<OnboardingStep>

    /** A page of feed items of a type ([se.velrivik.pitch.model.entities.response.Type.strId]), newest or most liked first. */
    @GET("feed")
    fun getFeed(
        @Query("order") order: String,
        @Query("type") type: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): Single<DataResponse<Feed>>

    @GET("clubs")
    fun getClubs(@Query("page") page: Int, @Query("limit") limit: Int): Single<DataResponse<ClubTeam>>

    /** The CollectID item of a scanned NFC tag (its URI). */
    @POST("collectid/verify")
    fun verifyNfcTag(@Query("tag") tag: String): Single<CollectId>

    /** Links the OAuth provider whose login gave [state] and [code]; the user with the provider linked. */
    @POST("oauth/link")
    fun linkOAuthAccount(@Query("state") state: String, @Query("code") code: String): Single<User>

    // Area 3: match centre, fixtures and results, tables, teams, squad
    /** The club's matches of a sport (football, basketball, volleyball), past and coming. */
    @GET("matches")
    fun getMatches(@Query("sport") sport: String): Single<List<Match>>

    @GET("matches/{id}")
    fun getMatch(@Path("id") id: Long): Single<Match>

    @GET("matches/{id}/lineup")
    fun getMatchLineup(@Path("id") id: Long): Single<MatchLineupData>

    /** Mutes the match's notifications for [minutes], or unmutes them. */
    @POST("matches/{id}/mute")
    fun muteMatch(@Path("id") id: Long, @Query("muted") muted: Boolean, @Query("minutes") minutes: Int): Completable

    @POST("matches/{id}/comments")
    fun postMatchComment(@Path("id") id: Long, @Body comment: Comment): Single<Comment>

    /** The league tables of a sport; [sex] picks the men's or women's (basketball). */
    @GET("tables")
    fun getTables(@Query("sport") sport: String, @Query("sex") sex: String?): Single<List<Table>>

    @GET("squad")
    fun getSquad(): Single<List<Player>>

    @GET("ad-banners")
    fun getAdBanners(@Query("placement") placement: String): Single<List<AdBanner>>
}
