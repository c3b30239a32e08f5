package se.velrivik.pitch.api

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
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
import se.velrivik.pitch.model.entities.request.RefreshToken
import se.velrivik.pitch.model.entities.request.RegistrationRequest
import se.velrivik.pitch.model.entities.response.giftsubscription.GiftDetails
import se.velrivik.pitch.model.entities.response.giftsubscription.GiftTransactionDetails
import se.velrivik.pitch.model.entities.response.giftsubscription.PurchasedGiftDetails
import se.velrivik.pitch.model.entities.ticket.api.TicketDetailResponse
import se.velrivik.pitch.model.entities.ticket.api.TicketResponse
import se.velrivik.pitch.model.entities.vouchers.VoucherResponse
import se.velrivik.pitch.model.entities.request.RegisterPushRequest
import se.velrivik.pitch.model.entities.response.AbConfig
import se.velrivik.pitch.model.entities.response.AuthToken
import se.velrivik.pitch.model.entities.response.ClubTeam
import se.velrivik.pitch.model.entities.response.DataResponse
import se.velrivik.pitch.model.entities.response.Feed
import se.velrivik.pitch.model.entities.response.User
import se.velrivik.pitch.model.entities.response.collectid.CollectId
import se.velrivik.pitch.model.entities.response.onboarding.OnboardingStep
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

    // Area 5: the native shop
    @GET("shop/categories")
    fun getShopCategories(): Single<List<ShopCategory>>

    /** The products of a category (all with none). */
    @GET("shop/products")
    fun getShopProducts(@Query("category_id") categoryId: Int?): Single<List<Product>>

    @GET("shop/cart")
    fun getCart(): Single<CartState>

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
    // area 6: profile, settings, vouchers, tickets, premium and gifts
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
}
