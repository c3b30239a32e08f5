package modules

import android.content.Context
import repository.AccountHelper
import repository.ShareManager

/** The app's services on the device: its account, and the shares it hands out. */
class ServiceModule {

    fun provideAccountHelper(context: Context) = AccountHelper(context)

    fun provideShareManager() = ShareManager()
}
