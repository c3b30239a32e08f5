package main

import io.reactivex.Completable
import io.reactivex.functions.BiFunction
import se.velrivik.pitch.model.entities.EnrollBiometricPromptState
import se.velrivik.pitch.model.entities.response.User
import se.velrivik.pitch.model.entities.response.UserStatus
import se.velrivik.pitch.utils.OptionalValue
import se.velrivik.pitch.utils.logger

/** Users whose push token can be registered: a confirmed one. */
object ValidUserFilter : (OptionalValue<User>) -> Boolean {
    override fun invoke(user: OptionalValue<User>) = user.value?.status == UserStatus.CONFIRMED
}

object UserIdMapper : (OptionalValue<User>) -> String {
    override fun invoke(user: OptionalValue<User>) = requireNotNull(user.value).id
}

class PushTokenRegistration(private val viewModel: MainActivityVM) : (String) -> Completable {
    override fun invoke(userId: String) = viewModel.registerPush(userId)
}

class PushRegistrationDone(private val viewModel: MainActivityVM) : () -> Unit {
    override fun invoke() = logger(viewModel).info.log("Push token registered")
}

class PushRegistrationFailed(private val viewModel: MainActivityVM) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = logger(viewModel).error.log("Push registration failed", error)
}

/** The user's session (signed in or not) with the chat socket's connection. */
class SocketReconnectTrigger : BiFunction<Boolean, Boolean, Pair<Boolean, Boolean>> {
    override fun apply(signedIn: Boolean, connected: Boolean) = signedIn to connected
}

/** A reconnect is due while a user is signed in and the socket is not connected. */
object SocketReconnectFilter : (Pair<Boolean, Boolean>) -> Boolean {
    override fun invoke(state: Pair<Boolean, Boolean>) = state.first && !state.second
}

class SocketReconnected(private val viewModel: MainActivityVM) : (Pair<Boolean, Boolean>) -> Unit {
    override fun invoke(state: Pair<Boolean, Boolean>) = viewModel.refreshConnection()
}

/**
 * After a login the user gets to protect it: a PIN code first, the biometric login once one is set
 * (offered until it is enabled or its offer is not to be asked again).
 */
class BiometricCheckSucceeded(private val viewModel: MainActivityVM) : (User) -> Unit {
    override fun invoke(user: User) {
        if (user.status != UserStatus.CONFIRMED) return
        when {
            !viewModel.component.pinCodeRepository().isPinCodeSet() -> viewModel.createPinCode.postValue(Unit)
            !viewModel.component.securePreferences().biometricEnabled.value &&
                viewModel.preferences.value.enrollBiometricPromptState.value != EnrollBiometricPromptState.NEVER_ASK ->
                viewModel.enableBiometric.postValue(Unit)
        }
    }
}

class BiometricCheckFailed(private val viewModel: MainActivityVM) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = logger(viewModel).error.log("Biometric check failed", error)
}
