/*
 * Copies the current user's fields into editable values once, at creation. On save it builds a
 * RegistrationRequest from them plus the device's ANDROID_ID and sends it. Success replaces the
 * current user and clears error. saveStatus goes from IDLE to SAVING, then SAVED or ERROR, and
 * this class never sets it back to IDLE.
 */
package profile

import android.annotation.SuppressLint
import android.app.Application
import android.provider.Settings
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import java.util.Date
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.Gender
import se.velrivik.pitch.model.entities.request.RegistrationRequest
import se.velrivik.pitch.model.entities.response.User
import se.velrivik.pitch.ui.ForzaApplication
import se.velrivik.pitch.utils.MutableValue
import se.velrivik.pitch.viewmodel.BaseViewModel

/**
 * The profile form: the user's fields as the server has them, edited in place and saved to the
 * server, which refuses a field it finds invalid (saveStatus ERROR with the error kept).
 */
class EditProfileViewModel(application: Application) : BaseViewModel(application) {
    /**
     * IDLE only before the first save; after that, each save moves through SAVING to SAVED or
     * ERROR.
     */
    enum class SaveStatus { IDLE, SAVING, SAVED, ERROR }

    private val api = ForzaApplication.fromContext(application).component.purchaseRepository().api

    /**
     * The same LiveData as CurrentUser, so a successful save shows up here through setUser.
     */
    val profile: LiveData<User?> = CurrentUser.userLiveData

    /**
     * Untyped holders: each must hold the type save casts it to (String, Gender or Date), or null.
     */
    val firstName = MutableValue()
    val lastName = MutableValue()
    val phoneNumber = MutableValue()
    val gender = MutableValue()
    val birthday = MutableValue()

    val saveStatus = MutableLiveData(SaveStatus.IDLE)
    val error = MutableLiveData<Throwable?>()

    /**
     * Runs once; a user set later isn't copied into the fields, and with no current user they stay
     * unset.
     */
    init {
        CurrentUser.getCurrentUser()?.let { user ->
            firstName.value = user.firstName
            lastName.value = user.lastName
            phoneNumber.value = user.phoneNumber
            gender.value = user.gender
            birthday.value = user.birthday
        }
    }

    @SuppressLint("HardwareIds")
    fun save() {
        // Fields the form doesn't edit go to the server as null.
        val request = RegistrationRequest(
            birthday = birthday.value as Date?,
            birthdayMatch = null,
            jerseyNumber = null,
            didAcceptCommunityRules = null,
            firstName = firstName.value as String?,
            lastName = lastName.value as String?,
            deviceId = Settings.Secure.getString(getApplication<Application>().contentResolver, Settings.Secure.ANDROID_ID).orEmpty(),
            didAcceptTerms = null,
            gender = gender.value as Gender?,
            phoneNumber = phoneNumber.value as String?,
            firstSeason = null,
        )
        // Set before subscribing, so the screen shows SAVING while the request runs.
        saveStatus.value = SaveStatus.SAVING
        // The results are delivered on the main thread, where LiveData.value may be set directly.
        addDisposable(
            "save",
            api.updateUser(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onSuccess = {
                        CurrentUser.setUser(it)
                        error.value = null
                        saveStatus.value = SaveStatus.SAVED
                    },
                    onError = {
                        error.value = it
                        saveStatus.value = SaveStatus.ERROR
                    }
                )
        )
    }
}
