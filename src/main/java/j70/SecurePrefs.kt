package j70

import android.content.Context
import preferences.StoredValue

/** The preferences that hold the user's credentials (file "secure_prefs", private to the app). */
class SecurePrefs(context: Context) {

    private val prefs = context.getSharedPreferences("secure_prefs", Context.MODE_PRIVATE)

    val authToken = StoredValue.of<String?>(prefs, "auth_token", null)
    val refreshToken = StoredValue.of<String?>(prefs, "refresh_token", null)
}
