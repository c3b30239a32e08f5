package se.velrivik.pitch.api

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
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
import se.velrivik.pitch.model.entities.request.RegisterPushRequest
import se.velrivik.pitch.model.entities.response.AbConfig
import se.velrivik.pitch.model.entities.response.AuthToken
import se.velrivik.pitch.model.entities.response.ClubTeam
import se.velrivik.pitch.model.entities.response.DataResponse
import se.velrivik.pitch.model.entities.response.Feed
import se.velrivik.pitch.model.entities.response.User
import se.velrivik.pitch.model.entities.response.collectid.CollectId
import se.velrivik.pitch.model.entities.oauth.OauthDetailsResponse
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

    // area 1: log in with e-mail and password, e-mail codes and links, password reset, OAuth providers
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
}
