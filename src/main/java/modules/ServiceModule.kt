package modules

import android.content.Context
import repository.AccountHelper
import se.velrivik.pitch.share.ShareLauncher

/** The app's services on the device: its account, and the share sheet that content is shared through. */
class ServiceModule {

    fun provideAccountHelper(context: Context) = AccountHelper(context)

    fun provideShareManager() = ShareLauncher
}
