package se.velrivik.pitch.api

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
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
import se.velrivik.pitch.model.entities.request.shop.AddProductToCart
import se.velrivik.pitch.model.entities.response.shop.Address
import se.velrivik.pitch.model.entities.response.shop.CartState
import se.velrivik.pitch.model.entities.response.shop.Purchase
import se.velrivik.pitch.model.entities.response.shop.ShopCity
import se.velrivik.pitch.model.entities.response.shop.GSSLoginState
import se.velrivik.pitch.model.entities.response.shop.Product
import se.velrivik.pitch.model.entities.response.shop.ShopCategory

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
}
