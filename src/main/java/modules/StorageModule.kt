package modules

import android.content.Context
import com.google.gson.Gson
import j70.SecurePrefs
import repository.PageDao
import repository.TokenStore

/** What the app keeps in preferences: the credentials, and the synced pages of lists. */
class StorageModule {

    fun provideSecurePrefs(context: Context) = SecurePrefs(context)

    fun provideTokenStore(securePrefs: SecurePrefs) = TokenStore(securePrefs)

    /** Pages of one list, in the preferences file "pages_[name]". */
    fun <T> providePageDao(context: Context, name: String, gson: Gson) =
        PageDao<T>(context.getSharedPreferences("pages_$name", Context.MODE_PRIVATE), gson)
}
