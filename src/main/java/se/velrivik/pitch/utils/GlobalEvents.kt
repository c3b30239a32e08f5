package se.velrivik.pitch.utils

import io.reactivex.subjects.PublishSubject
import livedata.SingleLiveEvent

/** App-wide requests that MainActivity acts on once, from anywhere in the app. */
object GlobalEvents {
    /** An API error that asks the user to update the app. */
    class ApiErrorEvent(val error: Throwable)

    /** A screen needs the shop login; [onLoggedIn] runs once it succeeded. */
    class ShopLoginRequest(val onLoggedIn: () -> Unit)

    /** A web page to open in the app. */
    class NavigationRequest(val value: String)

    val apiError: PublishSubject<ApiErrorEvent> = PublishSubject.create()

    /** Opens the onboarding; true opens it at the login. */
    val openOnboarding = SingleLiveEvent<Boolean>()

    val shopLoginRequest = SingleLiveEvent<ShopLoginRequest>()

    val navigationRequest = SingleLiveEvent<NavigationRequest>()
}
