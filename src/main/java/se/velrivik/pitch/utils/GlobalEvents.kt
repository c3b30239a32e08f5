package se.velrivik.pitch.utils

import androidx.lifecycle.MutableLiveData
import io.reactivex.subjects.PublishSubject

/** App-wide requests that MainActivity acts on, from anywhere in the app. */
object GlobalEvents {
    /** An API error that asks the user to update the app. */
    class ApiErrorEvent(val error: Throwable)

    /** A screen needs the shop login; [onLoggedIn] runs once it succeeded. */
    class ShopLoginRequest(val onLoggedIn: () -> Unit)

    /** A web page to open in the app. */
    class NavigationRequest(val value: String)

    val apiError: PublishSubject<ApiErrorEvent> = PublishSubject.create()

    /** Opens the onboarding; true opens it at the login. */
    val openOnboarding = MutableLiveData<Boolean>()

    val shopLoginRequest = MutableLiveData<ShopLoginRequest>()

    val navigationRequest = MutableLiveData<NavigationRequest>()
}
