package se.velrivik.pitch.api

import se.velrivik.pitch.model.entities.starting11.Starting11Squad
import se.velrivik.pitch.model.entities.starting11.Starting11Lineup
import se.velrivik.pitch.model.entities.starting11.Starting11LineupDetails
import se.velrivik.pitch.model.entities.starting11.Starting11Leaderboard
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import se.velrivik.pitch.model.entities.request.CommentRequest
import se.velrivik.pitch.model.entities.request.RefreshToken
import se.velrivik.pitch.model.entities.request.TopicRequest
import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.model.entities.request.RegisterPushRequest
import se.velrivik.pitch.model.entities.response.AbConfig
import se.velrivik.pitch.model.entities.response.AdBanner
import se.velrivik.pitch.model.entities.social.PollAnswerBody
import se.velrivik.pitch.model.entities.social.Question
import se.velrivik.pitch.model.entities.social.QuizAnswerBody
import se.velrivik.pitch.model.entities.social.QuizQuestion
import se.velrivik.pitch.model.entities.social.QuizScore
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

    // Area 4: discuss and topics, social, Starting 11, club chats

    /** The topics of the discussion: recent (newest first), popular (most liked first) or answered (commented on by the user). */
    @GET("topics")
    fun getTopics(@Query("order") order: String, @Query("page") page: Int, @Query("limit") limit: Int): Single<DataResponse<Feed>>

    @GET("topics/bad-words")
    fun getBadWords(): Single<List<String>>

    @GET("topics/{id}")
    fun getTopic(@Path("id") id: Long): Single<Feed>

    @POST("topics")
    fun createTopic(@Body body: TopicRequest): Single<Feed>

    @PUT("topics/{id}")
    fun editTopic(@Path("id") id: Long, @Body body: TopicRequest): Single<Feed>

    @DELETE("topics/{id}")
    fun deleteTopic(@Path("id") id: Long): Completable

    @POST("topics/{id}/report")
    fun reportTopic(@Path("id") id: Long): Completable

    /** A topic's comments, oldest first. */
    @GET("topics/{id}/comments")
    fun getComments(@Path("id") id: Long): Single<List<Comment>>

    @POST("topics/{id}/comments")
    fun sendComment(@Path("id") id: Long, @Body body: CommentRequest): Single<Comment>

    /** The social pages' questions (polls, quizzes, man-of-the-match votes), answered or not by the user. */
    @GET("social/questions")
    fun getQuestions(): Single<List<Question?>>

    /** The user's answer to a poll, or vote for the man of the match. */
    @POST("social/questions/{id}/answer")
    fun answerQuestion(@Path("id") id: Long, @Body body: PollAnswerBody): Completable

    /** The banners whose identifier starts with [identifier]. */
    @GET("banners")
    fun getBanners(@Query("identifier") identifier: String): Single<List<AdBanner>>

    /** A quiz's questions with their options. */
    @GET("social/quizzes/{id}/steps")
    fun getQuizSteps(@Path("id") id: Long): Single<List<QuizQuestion>>

    /** The user's answers to a quiz; the score they give. */
    @POST("social/quizzes/{id}/answers")
    fun answerQuiz(@Path("id") id: Long, @Body body: QuizAnswerBody): Single<QuizScore>

    @GET("social/quizzes/{id}/score")
    fun getQuizScore(@Path("id") id: Long): Single<QuizScore>

    /** The players a Starting 11 of [variant] is picked from. */
    @GET("starting11")
    fun getStarting11(@Query("variant") variant: String?): Single<Starting11Squad>

    /** The user's line-up for [variant]; the server keeps it. */
    @POST("starting11/lineups")
    fun saveStarting11(@Query("variant") variant: String?, @Body lineup: Starting11Lineup): Single<Starting11Lineup>

    @GET("starting11/lineups/{id}")
    fun getStarting11Lineup(@Path("id") id: Long, @Query("user_id") userId: String, @Query("language") language: String): Single<Starting11LineupDetails>

    /** A line-up's score and which of its players were guessed right. */
    @GET("starting11/lineups/{id}/result")
    fun getStarting11Result(@Path("id") id: Long, @Query("user_id") userId: String, @Query("type") type: String): Single<Starting11Lineup>

    @GET("starting11/leaderboard")
    fun getStarting11Leaderboard(): Single<Starting11Leaderboard>
}
