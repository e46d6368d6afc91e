package app.security

import android.util.Base64
import app.loading.EncryptionHelper
import java.nio.charset.Charset
import javax.crypto.Cipher

/**
 * Encrypts strings with the app's AES key from the Android keystore. The result is the Base64 IV
 * and the Base64 cipher text joined by ':'. Failures give null.
 */
class StringEncryptor {

    fun encrypt(value: String): String? = try {
        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        cipher.init(Cipher.ENCRYPT_MODE, EncryptionHelper.getSecretKey())
        val data = cipher.doFinal(value.toByteArray(Charset.defaultCharset()))
        Base64.encodeToString(cipher.iv, Base64.NO_WRAP) + ":" + Base64.encodeToString(data, Base64.NO_WRAP)
    } catch (e: Exception) {
        EncryptionHelper.handleCryptoError(e)
        null
    }

    fun decrypt(value: String): String? {
        val parts = value.split(':')
        return if (parts.size == 2) EncryptionHelper.decrypt(parts[1], parts[0]) else null
    }

    companion object {
        val instance = StringEncryptor()
    }
}
