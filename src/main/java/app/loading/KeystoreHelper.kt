/*
 * Keeps one RSA key pair in the Android key store, under an alias built from the application
 * class's package, to wrap short secrets such as an AES IV. Encryption rebuilds the public key
 * from the key-store certificate and uses its own cipher, while decryption uses the key-store
 * private key, which requires user authentication. getPrivateKeyCipher and encryptWithPublicKey
 * call ensureKeyPair first, which creates the pair on first use. getPrivateKeyCipher prepares the
 * shared cipher inside a BiometricPrompt.CryptoObject; decryptWithCipher runs doFinal on a cipher
 * passed in.
 */
package app.loading

import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import androidx.biometric.BiometricPrompt
import app.logging.Helpers
import com.telnodor.fismobile.SmartHsaApplication
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.spec.MGF1ParameterSpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource

object KeystoreHelper {

    /**
     * The alias includes the Package object's string form, so moving the application class to
     * another package gives a different alias and a new key pair.
     */
    val keysAlias = "keys_" + SmartHsaApplication::class.java.`package`
    /**
     * One instance is shared by all decrypt calls, and every init replaces its previous mode and key.
     */
    var cipher: Cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding")
    /**
     * The store is loaded with load(null) at the start of ensureKeyPair and loadKeyPair.
     */
    var keyStore: KeyStore = KeyStore.getInstance("AndroidKeyStore")

    /** The OAEP parameters of both directions: SHA-256, with MGF1 over SHA-1 as the key store takes it. */
    private val oaepParameters = OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT)

    fun getPrivateKeyCipher(): BiometricPrompt.CryptoObject {
        ensureKeyPair()
        // The private key is not exported; the cipher only gets a handle to the key-store key.
        val privateKey = keyStore.getKey(keysAlias, null) as PrivateKey
        cipher.init(Cipher.DECRYPT_MODE, privateKey, oaepParameters)
        return BiometricPrompt.CryptoObject(cipher)
    }

    /** The stored key pair; fails when none was made yet. */
    fun loadKeyPair(): KeyPair {
        keyStore.load(null)
        return KeyPair(keyStore.getCertificate(keysAlias).publicKey, keyStore.getKey(keysAlias, null) as PrivateKey)
    }

    fun ensureKeyPair() {
        keyStore.load(null)
        // A pair is generated only when the alias has no key, so an existing pair is kept even if
        // its parameters differ from these.
        if (keyStore.getKey(keysAlias, null) == null) {
            val generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore")
            // Allows OAEP with SHA-256 or SHA-512 digests, and private-key use needs user
            // authentication.
            val paramBuilder = KeyGenParameterSpec.Builder(keysAlias, KeyProperties.PURPOSE_DECRYPT or KeyProperties.PURPOSE_ENCRYPT)
                .setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
                .setUserAuthenticationRequired(true)
            // Strictly above M, so API 23 keys skip this and survive a new biometric enrollment.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                paramBuilder.setInvalidatedByBiometricEnrollment(true)
            }
            generator.initialize(paramBuilder.build())
            generator.generateKeyPair()
        }
    }

    /**
     * Returns null on any failure, such as bad Base64, unauthenticated key use or a wrong key; the
     * plain bytes are read as UTF-8.
     */
    fun decryptWithCipher(encodedString: String, cipher: Cipher): String? {
        return try {
            Helpers.v(this, "Encoded base64 input string length: ${encodedString.length}")
            val decodedBase64bytes = Base64.decode(encodedString, Base64.NO_WRAP)
            Helpers.v(this, "Decoded base64 input bytes length: ${decodedBase64bytes.size}")
            String(
                cipher.doFinal(
                    decodedBase64bytes
                ),
                Charsets.UTF_8
            )
        } catch (e: Exception) {
            Helpers.e(this, "keystore error")
            null
        }
    }

    /**
     * Failures here propagate to the caller, unlike in decryptWithCipher. OAEP limits the message
     * well below the key size, so only short inputs fit, e.g. a 16-byte IV as 24 Base64
     * characters.
     */
    fun encryptWithPublicKey(message: String): String {
        Helpers.v(this, "Input string length: ${message.length}")
        ensureKeyPair()
        val importedKey = keyStore.getCertificate(keysAlias).publicKey
        // Rebuilding from the X.509 encoding gives a public key object outside the key store.
        val publicKey = KeyFactory.getInstance(importedKey.algorithm).generatePublic(X509EncodedKeySpec(importedKey.encoded))
        // A local cipher leaves the shared decrypt cipher's state untouched.
        val cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, publicKey, oaepParameters)
        val bytes = cipher.doFinal(message.toByteArray())
        val encodeToString = Base64.encodeToString(bytes, Base64.NO_WRAP)
        Helpers.v(this, "Input key bytes length: ${bytes.size}")
        Helpers.v(this, "Input key base64 length: ${encodeToString.length}")
        return encodeToString
    }
}
