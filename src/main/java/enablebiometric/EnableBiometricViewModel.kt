/*
 * Builds a biometric repository from the app component's auth API and secure preferences, and
 * holds the prompt's callback. A successful authentication turns on the secure biometricEnabled
 * flag, then fires the dismiss and advance events in that order. An authentication error fires
 * only errorCallback. The screen observes these LiveData events and reacts to each one.
 */
package enablebiometric

import android.app.Application
import android.content.Context
import androidx.biometric.BiometricPrompt
import androidx.lifecycle.MutableLiveData
import b70.KeyStoreSignatureManager
import h50.AlternativeAuthRepository
import h50.UserRepository
import preferences.Preferences
import se.velrivik.pitch.repository.biometric.BiometricRepository
import se.velrivik.pitch.ui.ForzaApplication
import se.velrivik.pitch.utils.LiveDataUtils
import se.velrivik.pitch.viewmodel.BaseViewModel

/**
 * The offer to enable the biometric log-in: the prompt's answer enables it (or, refused or failed,
 * moves the offer on); the offer's state is kept in the app's preferences.
 */
class EnableBiometricViewModel(application: Application) : BaseViewModel(application) {
    private val component = ForzaApplication.fromContext(application).component

    val preferences: Preferences = Preferences.getInstance(application)

    /**
     * The alternative-auth and user repositories are each built here over the same auth API of the
     * component.
     */
    val biometricRepository = BiometricRepository(
        KeyStoreSignatureManager(),
        AlternativeAuthRepository(component.authRepository().api),
        component.securePreferences(),
        application,
        UserRepository(component.authRepository().api),
    )

    /**
     * Each of these is a one-shot event carrying Unit, fired through LiveDataUtils.trigger.
     */
    val dismissEnableBiometric = MutableLiveData<Unit>()
    val advanceEnrollPrompt = MutableLiveData<Unit>()
    val errorCallback = MutableLiveData<Unit>()
    val biometricNotEnrolled = MutableLiveData<Unit>()

    val callBack = object : BiometricPrompt.AuthenticationCallback() {
        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            // The flag is set first, so it is already stored before either event fires.
            component.securePreferences().biometricEnabled.value = true
            LiveDataUtils.trigger(dismissEnableBiometric)
            LiveDataUtils.trigger(advanceEnrollPrompt)
        }

        // A user cancelling the prompt also ends up here. The errorCode and errString are not
        // passed on to observers.
        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            LiveDataUtils.trigger(errorCallback)
        }
    }

    fun getAppContext(): Context = getApplication()
}
