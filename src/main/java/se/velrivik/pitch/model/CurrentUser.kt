package se.velrivik.pitch.model

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.map
import bw.u
import ew.c_2
import java.util.Locale
import network.PurchaseRepository
import preferences.ShopPreferences
import rx.a_2
import se.velrivik.pitch.model.entities.response.User
import se.velrivik.pitch.model.entities.response.UserStatus
import se.velrivik.pitch.model.entities.response.shop.GSSLoginState
import se.velrivik.pitch.utils.AnalyticsHelper
import se.velrivik.pitch.utils.OptionalValue
import se.velrivik.pitch.utils.logger
import se.velrivik.pitch.utils.toLiveData

object CurrentUser : c_2 {


    private val userSubject = a_2<Result<User>>()
    /**
     * Failed results come out as null here, so observers cannot tell a failed load from no user.
     */
    val userLiveData = toLiveData(userSubject.e()).map { it.getOrNull() }

    private val shopStateSubject = ow.r_2(
        ow.i_2(userSubject, { _: c_2 ->
            val current = userSubject.J()
            // A missing or failed result starts a fresh API fetch; a stored successful user is
            // reused.
            if (current == null || current.isFailure) refreshUser()
        }, hw.a_2.c),
        { result: Result<User> ->
            if (result.isSuccess) u.g(result.getOrThrow()) else u.f(result.exceptionOrNull())
        }
    )

    // Chỉ nhả ra khi có user trong phone
    private val userStateSubject = ow.b0_2(ow.n_2(userSubject) { it.isSuccess }) { OptionalValue(it.getOrNull()) }
    /**
     * Emits true only for a present user with CONFIRMED status; an empty OptionalValue yields
     * false.
     */
    private val confirmedFlow = ow.b0_2(userStateSubject) { it.value?.status == UserStatus.CONFIRMED }
    private val confirmedState = toLiveData(confirmedFlow)

    @Volatile
    lateinit var shopPreferences: ShopPreferences

    @Volatile
    lateinit var api: PurchaseRepository

    @Volatile
    private var subscription: jw.i_2? = null

    @Volatile
    private var gssStatusInvalid = false


    init {
        toLiveData(ow.g_2(userSubject) { it }).map { it.exceptionOrNull() }
    }

    /**
     * Null both before any result arrives and after a failed load.
     */
    fun getCurrentUser(): User? = userSubject.J()?.getOrNull()

    /**
     * With role access switched off nobody passes; with the whitelist switched off every user
     * passes.
     */
    fun hasAllowedRole(): Boolean {
        if (AnalyticsHelper.instance.features().roleAccessEnabled) {
            if (AnalyticsHelper.instance.roleWhitelist().enabled) {
                val allowedRoles = AnalyticsHelper.instance.roleWhitelist().roles
                val currentUser = getCurrentUser()
                // Locale.ROOT keeps lowercasing independent of the device locale, e.g. Turkish
                // dotted I.
                if (currentUser?.role?.name?.lowercase(Locale.ROOT) !in allowedRoles) return false
            }
            return true
        }
        return false
    }

    fun observeShopState() = ow.i0_2(shopStateSubject.D(1))

    /**
     * Synchronized so that disposing and replacing the subscription cannot interleave and leave
     * two fetches running.
     */
    @Synchronized
    fun refreshUser() {
        subscription?.dispose()
        subscription = kw.l_2(createUserObservable())
            .i() as jw.i_2
    }

    private fun createUserObservable(): kw.j_2<*> = kw.j_2(createApiSource())

    @SuppressLint("CheckResult")
    fun refreshGssLogin() {
        if (AnalyticsHelper.instance.features().shopEnabled) {
            val currentUser = getCurrentUser()
            // An unconfirmed or missing user is not queried; the status is only marked invalid.
            if (currentUser?.status == UserStatus.CONFIRMED) {
                pw.r_2(api.getGssLoginState(), null, GSSLoginState(false, false))
                    .j({ state: GSSLoginState ->
                        logger(CurrentUser).info.log("User GSS status invalidated")
                        // Cleared once a state has been received and stored.
                        gssStatusInvalid = false
                        shopPreferences.gssLoginRequired.value = state.loginRequired
                        shopPreferences.gssLoginState.value = state
                    }, hw.a_2.e)
            } else gssStatusInvalid = true
        }
    }

    /**
     * API errors are published as Result.failure, which the success-only state flow filters out.
     */
    private fun createApiSource() = pw.f_2(
        pw.i_2(api.getUser(), { user: User -> setUser(user) }),
        { error: Throwable -> userSubject.d(Result.failure(error)) })


    fun hasStatusConfirmed(): Boolean = getCurrentUser()?.status == UserStatus.CONFIRMED

    /**
     * True when the shop is enabled and the email is unconfirmed (false or null) or still pending
     * confirmation.
     */
    fun canShop(): Boolean = AnalyticsHelper.instance.features().shopEnabled &&
        (getCurrentUser()?.isEmailConfirmed != true || shopPreferences.emailConfirmationPending.value)

    fun isGssLoginRequired(): Boolean = AnalyticsHelper.instance.features().shopEnabled && shopPreferences.gssLoginRequired.value

    class UpdateUserBroadcast : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // The action string must match exactly; other intents are ignored.
            if (intent?.action == "se.velrivik.pitch.action.UPDATE_USER") refreshUser()
        }
    }

    fun setUser(user: User) {
        userSubject.d(Result.success(user))
        // A null isEmailConfirmed counts as pending.
        shopPreferences.emailConfirmationPending.value = user.isEmailConfirmed != true
    }


    override fun dispose() {
        subscription?.dispose()
        subscription = null
    }

    /**
     * Having no subscription counts as disposed.
     */
    override fun isDisposed(): Boolean = subscription?.isDisposed ?: true
}
