/*
 * Decrypts Base64 AES/CBC/PKCS7 ciphertext with an AES key held in the Android keystore, and
 * creates the 256-bit key under a fixed alias when it is absent. getSecretKey reloads the keystore
 * and runs ensureKey before each lookup. Because of this, a key deleted by handleCryptoError is
 * made again on the next call.
 */
package app.loading

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import android.util.Base64
import logging.logError
import java.nio.charset.Charset
import java.security.InvalidAlgorithmParameterException
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

object EncryptionHelper {
    lateinit var keyStore: KeyStore

    init {
        keyStore = KeyStore.getInstance("AndroidKeyStore")
        // Errors from load or ensureKey are only logged; keyStore is already assigned, and
        // getSecretKey loads it again on every call.
        try {
            keyStore.load(null)
            ensureKey()
        } catch (e: Exception) {
            logError("keystore error")
        }
    }

    fun ensureKey() {
        if (keyStore.getKey("aes_keys_com.telnodor.fismobile", null) == null) {
            val keyBuilder = KeyGenParameterSpec.Builder("aes_keys_com.telnodor.fismobile", 3)
            val keyGenerator =
                KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
            keyBuilder.setKeySize(256)
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
            keyGenerator.init(keyBuilder.build())
            keyGenerator.generateKey()
        }
    }

    fun getSecretKey(): SecretKey {
        keyStore.load(null)
        ensureKey()
        return keyStore.getKey("aes_keys_com.telnodor.fismobile", null) as SecretKey
    }

    /**
     * Both strings are decoded with Base64.NO_WRAP. Any exception goes through handleCryptoError
     * and is logged, and the method returns null instead of throwing.
     */
    fun decrypt(encryptedString: String, ivString: String?): String? {
        return try {
            val key = getSecretKey()
            val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
            cipher.init(
                Cipher.DECRYPT_MODE,
                key,
                IvParameterSpec(Base64.decode(ivString, Base64.NO_WRAP))
            )
            String(cipher.doFinal(Base64.decode(encryptedString, Base64.NO_WRAP)), Charset.defaultCharset())
        } catch (e: Exception) {
            handleCryptoError(e)
            logError("Error while decryption")
            null
        }
    }

    fun handleCryptoError(e: Exception) {
        // Only these two exception types change state. The settings of every saved user id are
        // removed first, then the key entry is deleted; other errors leave everything as it was.
        if (e is KeyPermanentlyInvalidatedException || e is InvalidAlgorithmParameterException) {
            try {
                CredentialStore.getSavedUserIds()
                    .forEach {
                        CredentialStore.removeUserSettings(it)
                    }
                keyStore?.run { deleteEntry("aes_keys_com.telnodor.fismobile") }
            } catch (e: Exception) {
                logError("keystore error")
            }
        }
    }
}
