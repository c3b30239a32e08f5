/*
 * Decides whether biometric log-in can be used and whether it is turned on, and turns it off.
 * Availability needs a supported key store plus usable biometric hardware with enrolled
 * credentials. Enabled further needs a readable public key in the key store and the stored flag
 * set. The nested result types carry a prompt's crypto object, or a looked-up public key, or the
 * error each one met.
 */
package se.velrivik.pitch.repository.biometric

import android.content.Context
import android.hardware.biometrics.BiometricManager
import android.os.Build
import androidx.biometric.BiometricPrompt
import b70.KeyStoreSignatureManager
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import h50.AlternativeAuthRepository
import h50.UserRepository
import j70.SecurePrefs
import se.velrivik.pitch.utils.logger
import java.security.PublicKey

class BiometricRepository(
    private val keyStoreSignatureManager: KeyStoreSignatureManager,
    private val alternativeAuthRepository: AlternativeAuthRepository,
    private val securePrefs: SecurePrefs,
    private val context: Context,
    userRepository: UserRepository
    ) {

  /**
   * Exposes the same key-store manager the repository uses, so callers sign with and delete the
   * same key.
   */
  val keyStore: KeyStoreSignatureManager get() = keyStoreSignatureManager

  fun isBiometricAvailable(): Boolean {
    if (!keyStoreSignatureManager.isSupported) return false

    // From API 29 the system BiometricManager answers; if getSystemService returns null, the
    // result is null and never equals BIOMETRIC_SUCCESS, so availability is false.
    val canUsePinOrBiometrics = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      val biometricManager = context.getSystemService(BiometricManager::class.java)
      biometricManager?.canAuthenticate()
    } else {
      val biometricManager = FingerprintManagerCompat.from(context)

      // Same result codes as BiometricManager.canAuthenticate()
      when {
        // Missing hardware is checked before enrolment, so a device with no sensor reports
        // NO_HARDWARE, not NONE_ENROLLED.
        !biometricManager.isHardwareDetected -> {
          BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE
        }
        !biometricManager.hasEnrolledFingerprints() -> {
          BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
        }
        else -> BiometricManager.BIOMETRIC_SUCCESS
      }
    }

    return canUsePinOrBiometrics == BiometricManager.BIOMETRIC_SUCCESS
  }

  /**
   * Both must hold: the flag alone is not enough if the key is gone or biometrics became
   * unavailable.
   */
  fun isBiometricEnabled(): Boolean = hasPublicKey() && securePrefs.biometricEnabled.value

  /**
   * Clears the stored user details, biometric type and flag, then deletes the key, so hasPublicKey
   * and isBiometricEnabled both turn false afterwards.
   */
  fun disableBiometric() {
    securePrefs.resetUserDetails().clear()
    securePrefs.biometricType.clear()
    securePrefs.biometricEnabled.value = false

    keyStoreSignatureManager.deleteKey()
  }

  /**
   * Calls isBiometricAvailable first, so a key left behind on a device whose biometrics were
   * removed still counts as absent.
   */
  fun hasPublicKey(): Boolean {
    if (!isBiometricAvailable()) return false

    // Only whether getPublicKey throws matters; any Throwable is logged and read as no key.
    return try {
      keyStoreSignatureManager.getPublicKey()
      true
    } catch (error: Throwable) {
      logger.info.logException("getPublicKey error", error)
      false
    }
  }

  class NotSupportedError : IllegalStateException("Biometrics not supported")

  sealed class KeyResult {
    class PromptSuccess(val key: BiometricPrompt.CryptoObject) : KeyResult()
    class PromptError(val exception: Throwable) : KeyResult()
  }

  sealed class KeyLookupResult {
    class KeyLookupSuccess(val publicKey: PublicKey) : KeyLookupResult()
    class KeyLookupError(val error: Throwable) : KeyLookupResult()
  }
}
