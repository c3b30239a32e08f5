package viewmodels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import se.velrivik.pitch.ui.fragment.oauth.LoginTypeSocialLogin
import se.velrivik.pitch.viewmodel.BaseViewModel

/** The social log-in whose connection the user keeps (none until one is chosen). */
class SocialLoginViewModel(application: Application) : BaseViewModel(application) {
    val keepConnectedLDEntity = MutableLiveData<LoginTypeSocialLogin?>()
}
