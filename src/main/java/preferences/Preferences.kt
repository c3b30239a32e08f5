/*
 * Exposes stored settings as StoredValue fields over one SharedPreferences file, each with its own
 * key and default. Three of them make up ShopPreferences for shop code. The singleton is built
 * lazily behind a double-checked lock.
 */
package preferences

import android.content.Context
import se.velrivik.pitch.model.entities.EnrollBiometricPromptState
import se.velrivik.pitch.model.entities.response.shop.GSSLoginState

/** The app's preferences (file "preferences"), one instance per process. */
class Preferences private constructor(context: Context) : ShopPreferences {

    /**
     * The context is already the application context, which getInstance passes in.
     */
    private val prefs = context.getSharedPreferences("preferences", Context.MODE_PRIVATE)

    override val gssLoginRequired = StoredValue.of(prefs, "gss_login_required", false)
    override val gssLoginState = StoredValue.of<GSSLoginState?>(prefs, "gss_login_state", null)
    override val emailConfirmationPending = StoredValue.of(prefs, "email_confirmation_pending", false)
    val inviteCode = StoredValue.of<String?>(prefs, "invite_code", null)
    val skippedOnboarding = StoredValue.of(prefs, "skipped_onboarding", false)
    /**
     * Reads as NOT_SHOWN until a state is written.
     */
    val enrollBiometricPromptState = StoredValue.of(prefs, "enroll_biometric_prompt_state", EnrollBiometricPromptState.NOT_SHOWN)

    companion object {
        // Volatile, so a thread sees an instance that another thread has published.
        @Volatile
        private var instance: Preferences? = null

        // The outer check skips the lock once the instance is set. The inner check stops two
        // threads that both saw null from building two instances.
        fun getInstance(context: Context): Preferences =
            instance ?: synchronized(this) { instance ?: Preferences(context.applicationContext).also { instance = it } }
    }
}
