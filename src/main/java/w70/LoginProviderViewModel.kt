package w70

import android.app.Application
import se.velrivik.pitch.viewmodel.BaseViewModel

/** The log-in session that the onboarding's and the account's log-in screens share. */
class LoginProviderViewModel(application: Application) : BaseViewModel(application)
