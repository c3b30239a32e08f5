package j70

import android.content.Context
import preferences.StoredValue

/** The preferences that hold the user's credentials (file "secure_prefs", private to the app). */
class SecurePrefs(context: Context) {

    private val prefs = context.getSharedPreferences("secure_prefs", Context.MODE_PRIVATE)

    val authToken = StoredValue.of<String?>(prefs, "auth_token", null)
    val refreshToken = StoredValue.of<String?>(prefs, "refresh_token", null)

    // PIN code and biometric log-in
    val pinCodeSet = StoredValue.of(prefs, "pin_code_set", false)
    val encryptedPinCode = StoredValue.of<String?>(prefs, "encrypted_pin_code", null)
    val pinCodeSignature = StoredValue.of<String?>(prefs, "pin_code_signature", null)
    val pinCodeSalt = StoredValue.of<String?>(prefs, "pin_code_salt", null)
    val secondaryUserPin = StoredValue.of<String?>(prefs, "secondary_user_pin", null)
    val biometricEnabled = StoredValue.of(prefs, "biometric_enabled", false)
    val biometricType = StoredValue.of<String?>(prefs, "biometric_type", null)
    private val userDetails = StoredValue.of<String?>(prefs, "user_details", null)

    /** The user details kept for a log-in without password (the stored value, to clear or set). */
    fun resetUserDetails() = userDetails
}
