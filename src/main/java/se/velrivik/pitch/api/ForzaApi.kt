package se.velrivik.pitch.api

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import se.velrivik.pitch.model.entities.request.RefreshToken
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

    // area 2 (feed, articles, videos, stories, series)
    @GET("articles/{id}")
    fun getArticle(@retrofit2.http.Path("id") id: Long): Single<Feed>

    @GET("articles/{id}/comments")
    fun getArticleComments(@retrofit2.http.Path("id") id: Long, @Query("page") page: Int, @Query("limit") limit: Int): Single<DataResponse<se.velrivik.pitch.model.entities.response.Comment>>

    @POST("articles/{id}/comments")
    fun postArticleComment(@retrofit2.http.Path("id") id: Long, @Body body: se.velrivik.pitch.model.entities.request.CommentRequest): Single<se.velrivik.pitch.model.entities.response.Comment>

    @retrofit2.http.PUT("articles/{id}")
    fun updateArticle(@retrofit2.http.Path("id") id: Long, @Body body: se.velrivik.pitch.model.entities.request.ArticleRequest): Single<Feed>

    @retrofit2.http.DELETE("articles/{id}")
    fun deleteArticle(@retrofit2.http.Path("id") id: Long): Completable

    /** Likes the item, or takes the like back; the item as it is after. */
    @POST("likes")
    fun toggleLike(@Body body: se.velrivik.pitch.model.entities.response.LikeRequest): Single<Feed>

    /** The words a post may not hold. */
    @GET("bad-words")
    fun getBadWords(): Single<List<String>>

    @GET("series/{id}")
    fun getSeries(@retrofit2.http.Path("id") id: Long): Single<se.velrivik.pitch.model.entities.series.SingleSeriesResponse>

    @GET("remote_resources/{id}")
    fun getRemoteResource(@retrofit2.http.Path("id") id: Long): Single<Feed>

    /** The comments of an item of any type ([se.velrivik.pitch.model.entities.response.Type.strId]). */
    @GET("{type}/{id}/comments")
    fun getComments(@retrofit2.http.Path("id") id: Long, @retrofit2.http.Path("type") type: se.velrivik.pitch.model.entities.response.Type, @Query("page") page: Int, @Query("limit") limit: Int): Single<DataResponse<se.velrivik.pitch.model.entities.response.Comment>>

    @POST("{type}/{id}/comments")
    fun postComment(@retrofit2.http.Path("id") id: Long, @retrofit2.http.Path("type") type: se.velrivik.pitch.model.entities.response.Type, @Body body: se.velrivik.pitch.model.entities.request.CommentRequest): Single<se.velrivik.pitch.model.entities.response.Comment>

    @GET("stories/{id}")
    fun getStory(@retrofit2.http.Path("id") id: Long): Single<se.velrivik.pitch.model.entities.story.StoryCollection>
}
