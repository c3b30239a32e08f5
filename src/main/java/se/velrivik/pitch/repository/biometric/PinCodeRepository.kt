package se.velrivik.pitch.repository.biometric

import h50.AlternativeAuthRepository
import j70.SecurePrefs
import com.google.crypto.tink.Aead

class PinCodeRepository(
    private val alternativeAuthRepository: AlternativeAuthRepository,
    private val aead: Aead,
    private val securePrefs: SecurePrefs
) {
    fun isPinCodeSet(): Boolean = securePrefs.pinCodeSet.value

    /**
     * Removes the encrypted PIN, its signature, salt and the secondary PIN, then sets the flag so
     * isPinCodeSet returns false.
     */
    fun clearPinCode() {
        securePrefs.encryptedPinCode.clear()
        securePrefs.pinCodeSignature.clear()
        securePrefs.pinCodeSalt.clear()
        securePrefs.secondaryUserPin.clear()
        securePrefs.pinCodeSet.value = false
    }

    class NoPinError : IllegalStateException("No pin code set")
}
