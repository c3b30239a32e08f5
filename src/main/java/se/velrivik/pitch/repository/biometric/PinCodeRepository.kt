/*
 * Keeps a PIN log-in for one user. setPinCode registers a salted SHA-256 hash with the server and,
 * only on success, stores the PIN encrypted with AEAD under the user id, the salt and the set
 * flag. logInWithPinCode reads these back at subscription, checks the PIN locally, then asks the
 * server with the same hash. clearPinCode wipes the PIN values and the flag, after which log-in
 * fails with NoPinError.
 */
package se.velrivik.pitch.repository.biometric

import android.util.Base64
import h50.AlternativeAuthRepository
import io.reactivex.Completable
import io.reactivex.Single
import j70.SecurePrefs
import com.google.crypto.tink.Aead
import se.velrivik.pitch.model.entities.response.AuthToken
import java.security.MessageDigest
import java.security.SecureRandom

class PinCodeRepository(
    private val alternativeAuthRepository: AlternativeAuthRepository,
    private val aead: Aead,
    private val securePrefs: SecurePrefs
) {
    fun isPinCodeSet(): Boolean = securePrefs.pinCodeSet.value

    fun clearPinCode() {
        securePrefs.encryptedPinCode.clear()
        securePrefs.pinCodeSignature.clear()
        securePrefs.pinCodeSalt.clear()
        securePrefs.secondaryUserPin.clear()
        securePrefs.pinCodeSet.value = false
    }

    /**
     * Keeps [pin] for [userId]'s log-in: its salted hash registered at the server (for the signed-in
     * user), the PIN itself encrypted on the device.
     */
    fun setPinCode(userId: String, pin: String): Completable {
        // 16 random bytes, Base64 without line breaks, give a 24-character salt; each call makes a
        // new one, so the server hash changes with every set.
        val salt = Base64.encodeToString(ByteArray(16).also { SecureRandom().nextBytes(it) }, Base64.NO_WRAP)
        return alternativeAuthRepository.registerPinCode(hash(pin, salt), salt).doOnComplete {
            // userId is the AEAD associated data, so the PIN decrypts only with that same user id.
            securePrefs.encryptedPinCode.value = Base64.encodeToString(aead.encrypt(pin.toByteArray(), userId.toByteArray()), Base64.NO_WRAP)
            securePrefs.pinCodeSalt.value = salt
            securePrefs.resetUserDetails().value = userId
            securePrefs.pinCodeSet.value = true
        }
    }

    /** Logs in with [pin]: a PIN other than the one kept here is refused ([WrongPinError]) before the server is asked. */
    fun logInWithPinCode(pin: String): Single<AuthToken> = Single.defer {
        val userId = securePrefs.resetUserDetails().value
        val encrypted = securePrefs.encryptedPinCode.value
        val salt = securePrefs.pinCodeSalt.value
        // Prefs are read inside defer, so each subscription sees the current state; any missing
        // value means no usable PIN.
        if (!isPinCodeSet() || userId == null || encrypted == null || salt == null) return@defer Single.error(NoPinError())
        // A decrypt failure, as from a changed user id, throws inside defer and reaches the
        // subscriber as an error.
        val kept = String(aead.decrypt(Base64.decode(encrypted, Base64.NO_WRAP), userId.toByteArray()))
        if (kept != pin) Single.error(WrongPinError())
        else alternativeAuthRepository.logInWithPinCode(userId, hash(pin, salt))
    }

    /**
     * Salt is prefixed to the PIN: salt "abc" with PIN "1234" hashes "abc1234"; the 32-byte digest
     * becomes 44 Base64 characters.
     */
    private fun hash(pin: String, salt: String): String =
        Base64.encodeToString(MessageDigest.getInstance("SHA-256").digest((salt + pin).toByteArray()), Base64.NO_WRAP)

    class WrongPinError : IllegalArgumentException("Wrong PIN code")

    class NoPinError : IllegalStateException("No pin code set")
}
