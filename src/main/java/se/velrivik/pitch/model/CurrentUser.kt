/*
 * Keeps the signed-in user as the latest Result in one BehaviorSubject and derives LiveData and Rx
 * streams from it. refreshUser cancels any running load and calls api.getUser. A success goes
 * through setUser, which also updates the shop's email flag, and then triggers refreshGssLogin; a
 * failure is published as Result.failure. api and shopPreferences are lateinit and must be
 * assigned before refreshUser, setUser, refreshGssLogin or the shop checks run. The role and shop
 * checks also depend on AnalyticsHelper feature flags.
 */
package se.velrivik.pitch.model

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.map
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import java.util.Locale
import preferences.ShopPreferences
import repository.PurchaseRepository
import se.velrivik.pitch.model.entities.response.User
import se.velrivik.pitch.model.entities.response.UserStatus
import se.velrivik.pitch.model.entities.response.shop.GSSLoginState
import se.velrivik.pitch.utils.AnalyticsHelper
import se.velrivik.pitch.utils.OptionalValue
import se.velrivik.pitch.utils.logger
import se.velrivik.pitch.utils.toLiveData

object CurrentUser : Disposable {


    /**
     * Empty until the first load ends. After that it holds the last success or failure, and a
     * failure replaces the user.
     */
    private val userSubject = BehaviorSubject.create<Result<User>>()
    /**
     * A failure maps to null, so observers see the user cleared.
     */
    val userLiveData = toLiveData(userSubject.hide()).map { it.getOrNull() }

    // Only the result of the load that a subscriber starts counts, not a failure kept from before
    val shopStateSubject = Observable.defer { userSubject.value.let { old -> userSubject.filter { it.isSuccess || it != old } } }
        .doOnSubscribe {
            // Starts a load only when nothing, or only a failure, is held. A held success is
            // replayed at once and passes the filter.
            val current = userSubject.value
            if (current == null || current.isFailure) refreshUser()
        }
        .switchMapSingle { result: Result<User> ->
            if (result.isSuccess) Single.just(result.getOrThrow()) else Single.error(result.exceptionOrNull())
        }

    // Chỉ nhả ra khi có user trong phone
    val userStateSubject = userSubject.filter { it.isSuccess }.map { OptionalValue(it.getOrNull()) }
    val confirmedFlow = userStateSubject.map { it.value?.status == UserStatus.CONFIRMED }
    val confirmedState = toLiveData(confirmedFlow)

    @Volatile
    lateinit var shopPreferences: ShopPreferences

    @Volatile
    lateinit var api: PurchaseRepository

    /**
     * The running load, kept so that refreshUser and dispose can cancel it.
     */
    @Volatile
    private var subscription: Disposable? = null

    /**
     * Set when the shop is enabled but the user is not confirmed, and cleared once a shop login
     * state arrives.
     */
    @Volatile
    private var gssStatusInvalid = false


    init {
        toLiveData(userSubject.map { it }).map { it.exceptionOrNull() }
    }

    fun getCurrentUser(): User? = userSubject.value?.getOrNull()

    /** Whether a user is signed in (their user is known). */
    fun isLoggedIn(): Boolean = getCurrentUser() != null

    /** Whether a registered user is signed in: a guest may not like or comment. */
    fun isConfirmed(): Boolean = hasStatusConfirmed()

    /**
     * With role access off, every caller gets false. With it on and no whitelist, every caller
     * gets true. With a whitelist, the role name is lowercased first, so a role ADMIN must be
     * listed as admin.
     */
    fun hasAllowedRole(): Boolean {
        if (AnalyticsHelper.instance.features().roleAccessEnabled) {
            if (AnalyticsHelper.instance.roleWhitelist().enabled) {
                val allowedRoles = AnalyticsHelper.instance.roleWhitelist().roles
                val currentUser = getCurrentUser()
                if (currentUser?.getRole()?.name?.lowercase(Locale.ROOT) !in allowedRoles) return false
            }
            return true
        }
        return false
    }

    /**
     * Emits the first user that shopStateSubject lets through, or that stream's error.
     */
    fun observeShopState() = shopStateSubject.take(1).singleOrError()

    @Synchronized
    fun refreshUser() {
        subscription?.dispose()
        // Errors are dropped here because createApiSource has already published them to
        // userSubject as Result.failure.
        subscription = createUserObservable().onErrorComplete()
            .subscribe()
    }

    /**
     * The user value is discarded. Inside createApiSource, setUser runs before refreshGssLogin, so
     * the shop check reads the new user's status.
     */
    private fun createUserObservable(): Completable = createApiSource().ignoreElement()

    @SuppressLint("CheckResult")
    fun refreshGssLogin() {
        if (AnalyticsHelper.instance.features().shopEnabled) {
            val currentUser = getCurrentUser()
            if (currentUser?.status == UserStatus.CONFIRMED) {
                // A failed request is stored as GSSLoginState(false, false), so gssLoginRequired
                // becomes false.
                api.getGssLoginState().onErrorReturnItem(GSSLoginState(false, false))
                    .subscribe { state: GSSLoginState ->
                        logger(CurrentUser).info.log("User GSS status invalidated")
                        gssStatusInvalid = false
                        shopPreferences.gssLoginRequired.value = state.loginRequired
                        shopPreferences.gssLoginState.value = state
                    }
            } else gssStatusInvalid = true
        }
    }

    /**
     * API errors are published as Result.failure, which the success-only state flow filters out. A
     * loaded user has the shop's own login state asked for.
     */
    private fun createApiSource() = api.getUser()
        .doOnSuccess { user: User -> setUser(user) }
        .doOnSuccess { refreshGssLogin() }
        .doOnError { error: Throwable -> userSubject.onNext(Result.failure(error)) }


    /** A user who finished the registration (not a guest still onboarding). */
    fun isRegistered(): Boolean = getCurrentUser()?.status.let { it != null && it != UserStatus.ONBOARDING }

    fun hasStatusConfirmed(): Boolean = getCurrentUser()?.status == UserStatus.CONFIRMED

    /**
     * True when the shop is enabled and either the user's email is not confirmed (false, null or
     * no user) or a confirmation is still marked pending.
     */
    fun canShop(): Boolean = AnalyticsHelper.instance.features().shopEnabled &&
        (getCurrentUser()?.isEmailConfirmed != true || shopPreferences.emailConfirmationPending.value)

    fun isGssLoginRequired(): Boolean = AnalyticsHelper.instance.features().shopEnabled && shopPreferences.gssLoginRequired.value

    class UpdateUserBroadcast : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == "se.velrivik.pitch.action.UPDATE_USER") refreshUser()
        }
    }

    /**
     * A null isEmailConfirmed counts as pending. This needs shopPreferences to be assigned first.
     */
    fun setUser(user: User) {
        userSubject.onNext(Result.success(user))
        shopPreferences.emailConfirmationPending.value = user.isEmailConfirmed != true
    }


    /**
     * Cancels only the running load. The held user stays, and refreshUser can start a new load.
     */
    override fun dispose() {
        subscription?.dispose()
        subscription = null
    }

    /**
     * Also true before any load has started.
     */
    override fun isDisposed(): Boolean = subscription?.isDisposed ?: true
}
