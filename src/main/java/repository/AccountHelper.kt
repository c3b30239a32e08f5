package repository

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context

/** The app's account on the device: it exists while a user is signed in. */
class AccountHelper(context: Context) {

    val accountManager: AccountManager = AccountManager.get(context)
    val accountType = "se.velrivik.pitch.account"
    private val accountName = context.applicationInfo.loadLabel(context.packageManager).toString()

    fun addAccount() {
        if (accountManager.getAccountsByType(accountType).isEmpty()) {
            accountManager.addAccountExplicitly(Account(accountName, accountType), null, null)
        }
    }
}
