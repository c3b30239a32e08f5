package viewmodel

import android.app.Application
import android.provider.Settings
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.flow.MutableStateFlow
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.Country
import se.velrivik.pitch.model.entities.request.ConfirmPhoneRequest
import se.velrivik.pitch.model.entities.request.OtpCodeRequest
import se.velrivik.pitch.ui.ForzaApplication
import se.velrivik.pitch.utils.errorMessage
import se.velrivik.pitch.viewmodel.BaseViewModel
import java.util.Locale

/** The login sheet's phone log-in: a code is sent by SMS to the number, and the code logs the user in. */
class LoginViewModel(application: Application) : BaseViewModel(application) {
    enum class LoginState { PHONE, CODE }

    private val authRepository = ForzaApplication.fromContext(application).component.authRepository()
    private val deviceId = Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID) ?: "unknown-device"

    /** The device's country (by its locale), whose dial code prefixes the number. */
    val initialPhoneData: Single<Country> = Country.getAll(application).map { countries ->
        countries.firstOrNull { it.code.equals(Locale.getDefault().country, ignoreCase = true) } ?: Country()
    }

    val phonePrefix = MutableLiveData<Country>()
    val phoneNumber = MutableLiveData<String>()
    val code = MutableLiveData<String>()
    val loginState = MutableLiveData(LoginState.PHONE)
    val errorMessage = MutableLiveData<String?>()
    val isLoading = MutableLiveData(false)
    /** The number the code was sent to. */
    val pinCodeSent = MutableLiveData<String>()
    /** False when the number is too short to be one. */
    val phoneValidation = MutableLiveData<Boolean>()
    val loginEvent = MutableLiveData<Unit>()
    val isAwaitingPinCode = MutableStateFlow(false)

    private val fullNumber: String
        get() = phoneNumber.value.orEmpty().trim().let { if (it.startsWith("+")) it else phonePrefix.value?.dialCode.orEmpty() + " " + it }

    /** The sheet's button: sends the code, or logs in with it once sent. */
    fun onContinue() = if (loginState.value == LoginState.CODE) logIn() else sendCode()

    fun sendCode() {
        val valid = phoneNumber.value.orEmpty().count { it.isDigit() } >= 6
        phoneValidation.value = valid
        if (!valid) return
        val number = fullNumber
        request(authRepository.api.sendPhoneCode(OtpCodeRequest(deviceId, number)).toSingleDefault(Unit)) {
            loginState.value = LoginState.CODE
            isAwaitingPinCode.value = true
            pinCodeSent.value = number
        }
    }

    fun logIn() = request(authRepository.api.logInWithPhoneCode(ConfirmPhoneRequest(code.value.orEmpty().trim(), fullNumber, deviceId))) { token ->
        authRepository.saveToken(token)
        isAwaitingPinCode.value = false
        CurrentUser.refreshUser()
        loginEvent.value = Unit
    }

    /** Back to the number, to correct it. */
    fun editPhoneNumber() {
        isAwaitingPinCode.value = false
        code.value = ""
        loginState.value = LoginState.PHONE
    }

    private fun <T : Any> request(single: Single<T>, onSuccess: (T) -> Unit) {
        isLoading.value = true
        errorMessage.value = null
        addDisposable("login", single.observeOn(AndroidSchedulers.mainThread()).subscribeBy(
            onSuccess = { isLoading.value = false; onSuccess(it) },
            onError = { isLoading.value = false; errorMessage.value = errorMessage(getApplication(), it) },
        ))
    }
}

/** Puts the device's country before the number. */
class InitialPhoneDataConsumer(private val viewModel: LoginViewModel) : (Country) -> Unit {
    override fun invoke(country: Country) = viewModel.phonePrefix.postValue(country)
}
