package modules

import android.content.Context
import com.google.crypto.tink.Aead
import com.google.crypto.tink.aead.AeadConfig
import com.google.crypto.tink.aead.AesGcmKeyManager
import com.google.crypto.tink.integration.android.AndroidKeysetManager
import com.google.gson.Gson
import java.security.KeyStore
import j70.SecurePrefs
import repository.PageDao
import repository.TokenStore

/** What the app keeps in preferences: the credentials, and the synced pages of lists. */
class StorageModule {

    fun provideSecurePrefs(context: Context) = SecurePrefs(context)

    /** The PIN code's encryption: an AES-GCM keyset in the preferences "pin_keyset", wrapped by the Android keystore where there is one. */
    fun provideAead(context: Context): Aead {
        AeadConfig.register()
        val builder = AndroidKeysetManager.Builder()
            .withSharedPref(context, "pin_keyset", "pin_keyset")
            .withKeyTemplate(AesGcmKeyManager.aes256GcmTemplate())
        // Where the device has no Android keystore (a host without one), the keyset is kept unwrapped.
        if (runCatching { KeyStore.getInstance("AndroidKeyStore") }.isSuccess) builder.withMasterKeyUri("android-keystore://pin_master_key")
        return builder.build()
            .keysetHandle
            .getPrimitive(Aead::class.java)
    }

    fun provideTokenStore(securePrefs: SecurePrefs) = TokenStore(securePrefs)

    /** Pages of one list, in the preferences file "pages_[name]". */
    fun <T> providePageDao(context: Context, name: String, gson: Gson) =
        PageDao<T>(context.getSharedPreferences("pages_$name", Context.MODE_PRIVATE), gson)
}
