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
import se.velrivik.pitch.model.entities.request.ConfirmEmailRequest
import se.velrivik.pitch.model.entities.request.ConfirmPhoneRequest
import se.velrivik.pitch.model.entities.request.EmailSessionRequest
import se.velrivik.pitch.model.entities.request.OtpCodeRequest
import se.velrivik.pitch.model.entities.request.PinCodeRequest
import se.velrivik.pitch.model.entities.request.RegistrationRequest
import se.velrivik.pitch.model.entities.request.onboarding.OnboardingIdAnswerRequest
import se.velrivik.pitch.model.entities.request.RefreshToken
import se.velrivik.pitch.model.entities.request.ResetEmailPasswordRequest
import se.velrivik.pitch.model.entities.request.CommentRequest
import se.velrivik.pitch.model.entities.request.TopicRequest
import se.velrivik.pitch.model.entities.response.Comment
import repository.MatchCardEvent
import se.velrivik.pitch.model.entities.cashless.CashlessCard
import se.velrivik.pitch.model.entities.cashless.CashlessTransaction
import se.velrivik.pitch.model.entities.cashless.ConnectCashlessCardRequest
import se.velrivik.pitch.model.entities.cashless.ConnectCashlessCardResponse
import se.velrivik.pitch.model.entities.request.ConfirmPurchaseRequest
import se.velrivik.pitch.model.entities.response.AdBanner
import se.velrivik.pitch.model.entities.response.collectid.CollectIdProduct
import se.velrivik.pitch.model.entities.collectid.CollectIdProductHistoryResponse
import se.velrivik.pitch.model.entities.request.MuteNotificationsRequest
import se.velrivik.pitch.model.entities.request.CheckinRequest
import se.velrivik.pitch.model.entities.response.giftsubscription.GiftDetails
import se.velrivik.pitch.model.entities.response.giftsubscription.GiftTransactionDetails
import se.velrivik.pitch.model.entities.response.giftsubscription.PurchasedGiftDetails
import se.velrivik.pitch.model.entities.ticket.api.TicketDetailResponse
import se.velrivik.pitch.model.entities.ticket.api.TicketResponse
import se.velrivik.pitch.model.entities.vouchers.VoucherResponse
import se.velrivik.pitch.model.entities.match.MatchLineupData
import se.velrivik.pitch.model.entities.response.Player
import se.velrivik.pitch.model.entities.team.Match
import se.velrivik.pitch.model.entities.team.Table
import se.velrivik.pitch.model.entities.request.RegisterPushRequest
import se.velrivik.pitch.model.entities.response.AbConfig
import se.velrivik.pitch.model.entities.social.PollAnswerBody
import se.velrivik.pitch.model.entities.social.Question
import se.velrivik.pitch.model.entities.social.QuizAnswerBody
import okhttp3.RequestBody
import retrofit2.http.Url
import se.velrivik.pitch.model.entities.chat.Chat
import se.velrivik.pitch.model.entities.chat.FileNewBody
import se.velrivik.pitch.model.entities.chat.StepAnswer
import se.velrivik.pitch.model.entities.chat.response.ChatActiveStep
import se.velrivik.pitch.model.entities.chat.response.FileNewResponse
import se.velrivik.pitch.model.entities.social.QuizQuestion
import se.velrivik.pitch.model.entities.social.QuizScore
import se.velrivik.pitch.model.entities.response.AuthToken
import se.velrivik.pitch.model.entities.response.ClubTeam
import se.velrivik.pitch.model.entities.response.DataResponse
import se.velrivik.pitch.model.entities.response.Feed
import se.velrivik.pitch.model.entities.response.User
import se.velrivik.pitch.model.entities.response.collectid.CollectId
import se.velrivik.pitch.model.entities.oauth.OauthDetailsResponse
import se.velrivik.pitch.model.entities.response.onboarding.OnboardingStep
import se.velrivik.pitch.model.entities.response.PostOnboardingMessages
import se.velrivik.pitch.model.entities.request.shop.AddProductToCart
import se.velrivik.pitch.model.entities.response.shop.Address
import se.velrivik.pitch.model.entities.response.shop.CartState
import se.velrivik.pitch.model.entities.response.shop.Purchase
import se.velrivik.pitch.model.entities.response.shop.ShopCity
import se.velrivik.pitch.model.entities.response.shop.GSSLoginState
import se.velrivik.pitch.model.entities.response.shop.Product
import se.velrivik.pitch.model.entities.response.shop.ShopCategory
import se.velrivik.pitch.model.entities.response.shop.WardrobeItem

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

    // Feed, articles, videos, stories, series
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


    @GET("series/{id}")
    fun getSeries(@retrofit2.http.Path("id") id: Long): Single<se.velrivik.pitch.model.entities.series.SingleSeriesResponse>
    // Log in with e-mail and password, e-mail codes and links, password reset, OAuth providers
    @POST("auth/login")
    fun login(@Body request: EmailSessionRequest): Single<AuthToken>

    /** Sends a code to the e-mail address, to verify it. */
    @POST("auth/email/code")
    fun sendEmailCode(@Query("email") email: String): Completable

    @POST("auth/email/verify")
    fun verifyEmail(@Body request: ConfirmEmailRequest): Completable

    @POST("auth/password/reset")
    fun resetPassword(@Body request: ResetEmailPasswordRequest): Completable

    /** Sends the signed-in user a link confirming the address (which becomes the user's). */
    @POST("user/email/verification")
    fun requestMailVerification(@Query("email") email: String): Completable

    /** The provider's login link, for linking it to the signed-in user. */
    @GET("oauth/{id}")
    fun getOauthDetails(@Path("id") id: String): Single<OauthDetailsResponse>
    // Discuss and topics, social, Starting 11, club chats

    /** The topics of the discussion: recent (newest first), popular (most liked first) or answered (commented on by the user). */
    @GET("topics")
    fun getTopics(@Query("order") order: String, @Query("page") page: Int, @Query("limit") limit: Int): Single<DataResponse<Feed>>

    /** The words a post may not hold. */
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

    /** The user's club chats, each with its last message. */
    @GET("chats")
    fun getChats(): Single<List<Chat>>

    /** A chat's answered steps and the step that waits for the user's answer. */
    @GET("chats/{id}/steps")
    fun getChatSteps(@Path("id") id: Long): Single<ChatActiveStep>

    /** Answers the chat's waiting step; the chat as it goes on. */
    @POST("chats/{id}/answers")
    fun answerChatStep(@Path("id") id: Long, @Body body: StepAnswer): Single<ChatActiveStep>

    /** A new file for a chat attachment: its name and the URL its content is put to. */
    @POST("chats/files")
    fun newChatFile(@Body body: FileNewBody): Single<FileNewResponse>

    @PUT
    fun uploadChatFile(@Url url: String, @Body body: RequestBody): Completable
    // Profile, settings, vouchers, tickets, premium and gifts
    /** Saves the user's profile fields; 422 for a field the server refuses. */
    @PUT("user")
    fun updateUser(@Body request: RegistrationRequest): Single<User>

    /** Mutes or unmutes the user's notifications; the user as stored. */
    @POST("user/mute")
    fun muteNotifications(@Body request: MuteNotificationsRequest): Single<User>

    @GET("vouchers")
    fun getVouchers(): Single<List<VoucherResponse>>

    @GET("tickets")
    fun getTickets(@Query("page") page: Int, @Query("limit") limit: Int): Single<DataResponse<TicketResponse>>

    @GET("tickets/{id}")
    fun getTicket(@Path("id") id: Long): Single<TicketDetailResponse>

    /** Confirms a store purchase of a subscription (its token); the server grants premium. */
    @POST("purchases/confirm")
    fun confirmPurchase(@Body request: ConfirmPurchaseRequest): Completable

    @POST("gifts/confirm")
    fun confirmGiftPurchase(@Body request: ConfirmPurchaseRequest): Single<GiftTransactionDetails>

    @GET("gifts")
    fun getGifts(): Single<List<PurchasedGiftDetails>>

    @GET("gifts/{id}")
    fun getGift(@Path("id") id: String): Single<GiftDetails>

    @GET("banners")
    fun getBanners(@Query("identifier") identifier: String): Single<List<AdBanner>>

    /** The user's CollectID items, and the products they can add. */
    @GET("collectid/inventory")
    fun getInventory(): Single<List<CollectId>>

    @GET("collectid/products")
    fun getProducts(): Single<List<CollectIdProduct>>

    /** What befell a product, newest first. */
    @GET("collectid/products/{id}/history")
    fun getProductHistory(@Path("id") productId: Long): Single<CollectIdProductHistoryResponse>

    @GET("matchcards/events")
    fun getEvents(): Single<List<MatchCardEvent>>

    @GET("cashless/cards")
    fun getCashlessCards(): Single<List<CashlessCard>>

    @GET("cashless/cards/{number}/transactions")
    fun getCashlessTransactions(@Path("number") number: String): Single<List<CashlessTransaction>>

    /** Connects a card by its number; 422 for a number the cashless system does not know. */
    @POST("cashless/cards")
    fun connectCashlessCard(@Body request: ConnectCashlessCardRequest): Single<ConnectCashlessCardResponse>
    // The native shop
    @GET("shop/categories")
    fun getShopCategories(): Single<List<ShopCategory>>

    /** The products of a category (all with none). */
    @GET("shop/products")
    fun getShopProducts(@Query("category_id") categoryId: Int?): Single<List<Product>>

    @GET("shop/cart")
    fun getCart(): Single<CartState>
    // Match centre, fixtures and results, tables, teams, squad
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

    /** Checks the user in at the request's place for the match; the match as the server then gives it. */
    @POST("matches/{id}/checkin")
    fun checkin(@Path("id") id: Long, @Body request: CheckinRequest): Single<Match>

    @POST("matches/{id}/comments")
    fun postMatchComment(@Path("id") id: Long, @Body comment: Comment): Single<Comment>

    /** The league tables of a sport; [sex] picks the men's or women's (basketball). */
    @GET("tables")
    fun getTables(@Query("sport") sport: String, @Query("sex") sex: String?): Single<List<Table>>

    @GET("squad")
    fun getSquad(): Single<List<Player>>

    @GET("ad-banners")
    fun getAdBanners(@Query("placement") placement: String): Single<List<AdBanner>>

    /** The social pages' questions (polls, quizzes, man-of-the-match votes), answered or not by the user. */
    @GET("social/questions")
    fun getQuestions(): Single<List<Question?>>

    /** The user's answer to a poll, or vote for the man of the match. */
    @POST("social/questions/{id}/answer")
    fun answerQuestion(@Path("id") id: Long, @Body body: PollAnswerBody): Completable


    /** A quiz's questions with their options. */
    @GET("social/quizzes/{id}/steps")
    fun getQuizSteps(@Path("id") id: Long): Single<List<QuizQuestion>>

    /** The user's answers to a quiz; the score they give. */
    @POST("social/quizzes/{id}/answers")
    fun answerQuiz(@Path("id") id: Long, @Body body: QuizAnswerBody): Single<QuizScore>

    @GET("social/quizzes/{id}/score")
    fun getQuizScore(@Path("id") id: Long): Single<QuizScore>

    /** Sends a log-in code by SMS to the phone number. */
    @POST("auth/phone/code")
    fun sendPhoneCode(@Body request: OtpCodeRequest): Completable

    /** Logs in with the code sent to the phone number. */
    @POST("auth/phone/login")
    fun logInWithPhoneCode(@Body request: ConfirmPhoneRequest): Single<AuthToken>

    /** Registers the signed-in user's PIN code (its salted hash) for the PIN log-in. */
    @POST("auth/pin")
    fun registerPinCode(@Body request: PinCodeRequest): Completable

    @POST("auth/pin/login")
    fun logInWithPinCode(@Body request: PinCodeRequest): Single<AuthToken>

    /** This install's answer to the registration chat's current step; the next step. */
    @POST("onboarding/answer")
    fun answerOnboardingStep(@Query("device_id") deviceId: String, @Body request: OnboardingIdAnswerRequest): Single<OnboardingStep>

    /** Registers the install whose chat is finished; the new user's tokens. */
    @POST("onboarding/register")
    fun register(@Body request: RegistrationRequest): Single<AuthToken>

    /** The chat messages of the onboarding's premium check and of its end for a premium user. */
    @GET("onboarding/post_messages")
    fun getPostOnboardingMessages(): Single<PostOnboardingMessages>

    @GET("shop/products/{id}")
    fun getShopProduct(@Path("id") id: Int): Single<Product>

    /** The user's wardrobe (the items bought); deleting one answers the wardrobe left. */
    @GET("shop/wardrobe")
    fun getWardrobe(): Single<List<WardrobeItem>>

    @DELETE("shop/wardrobe/{id}")
    fun deleteWardrobeItem(@Path("id") id: Int): Single<List<WardrobeItem>>

    /** Adds a product to the user's cart; the cart as it is then. */
    @POST("shop/cart")
    fun addToCart(@Body request: AddProductToCart): Single<CartState>

    /** The players whose names and numbers the shop prints on a jersey. */
    @GET("shop/jersey-players")
    fun getJerseyPlayers(): Single<List<se.velrivik.pitch.model.entities.response.JerseyPlayer>>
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

    /** The user's shop addresses; a new one is refused without a needed field. */
    @GET("shop/addresses")
    fun getShopAddresses(): Single<List<Address>>

    @POST("shop/addresses")
    fun addShopAddress(@Body address: Address): Single<Address>

    /** The cities (with their districts) of a country's code. */
    @GET("shop/cities")
    fun getShopCities(@Query("country") countryCode: String): Single<List<ShopCity>>

    /** Applies a coupon to the cart (an empty code takes it off); the cart as it is then. */
    @POST("shop/cart/coupon")
    fun applyCoupon(@Body coupon: Map<String, String>): Single<CartState>

    /** Orders the cart to the delivery address of the body; the purchase. */
    @POST("shop/orders")
    fun createOrder(@Body order: Map<String, Int?>): Single<Purchase>

    @GET("remote_resources/{id}")
    fun getRemoteResource(@retrofit2.http.Path("id") id: Long): Single<Feed>

    /** The comments of an item of any type ([se.velrivik.pitch.model.entities.response.Type.strId]). */
    @GET("{type}/{id}/comments")
    fun getComments(@retrofit2.http.Path("id") id: Long, @retrofit2.http.Path("type") type: se.velrivik.pitch.model.entities.response.Type, @Query("page") page: Int, @Query("limit") limit: Int): Single<DataResponse<se.velrivik.pitch.model.entities.response.Comment>>

    @POST("{type}/{id}/comments")
    fun postComment(@retrofit2.http.Path("id") id: Long, @retrofit2.http.Path("type") type: se.velrivik.pitch.model.entities.response.Type, @Body body: se.velrivik.pitch.model.entities.request.CommentRequest): Single<se.velrivik.pitch.model.entities.response.Comment>

    @GET("stories/{id}")
    fun getStory(@retrofit2.http.Path("id") id: Long): Single<se.velrivik.pitch.model.entities.story.StoryCollection>

    @GET("videos/{id}")
    fun getVideo(@retrofit2.http.Path("id") id: Long): Single<se.velrivik.pitch.model.entities.response.Video>

    @GET("youtube_video/{id}")
    fun getYoutubeVideo(@retrofit2.http.Path("id") id: Long): Single<Feed>

    @GET("stories")
    fun getStories(): Single<List<se.velrivik.pitch.model.entities.story.StoryCollection>>
}
