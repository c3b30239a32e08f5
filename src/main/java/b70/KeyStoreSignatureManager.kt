package b70

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.PublicKey
import java.security.Signature
import java.security.spec.ECGenParameterSpec

/**
 * The key pair in the Android keystore whose signatures a biometric log-in sends: made on first use,
 * its private key usable only after the user authenticates.
 */
class KeyStoreSignatureManager(private val alias: String = "biometric_key") {

    /** Whether the device has the Android keystore (none where it is not provided). */
    val isSupported: Boolean
        get() = runCatching { keyStore() }.isSuccess

    fun getPublicKey(): PublicKey {
        val keyStore = keyStore()
        if (!keyStore.containsAlias(alias)) generate()
        return keyStore.getCertificate(alias).publicKey
    }

    /** A signature with the private key, to be unlocked by the biometric prompt. */
    fun getSignature(): Signature {
        getPublicKey()
        return Signature.getInstance("SHA256withECDSA").apply { initSign(keyStore().getKey(alias, null) as PrivateKey) }
    }

    fun deleteKey() {
        if (isSupported) keyStore().deleteEntry(alias)
    }

    private fun keyStore() = KeyStore.getInstance(ANDROID_KEYSTORE).apply { load(null) }

    private fun generate() {
        val generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, ANDROID_KEYSTORE)
        generator.initialize(
            KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_SIGN)
                .setAlgorithmParameterSpec(ECGenParameterSpec("secp256r1"))
                .setDigests(KeyProperties.DIGEST_SHA256)
                .setUserAuthenticationRequired(true)
                .build()
        )
        generator.generateKeyPair()
    }

    companion object {
        private const val ANDROID_KEYSTORE = "AndroidKeyStore"
    }
}
