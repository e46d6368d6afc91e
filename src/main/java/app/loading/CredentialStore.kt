/*
 * Keeps per-user login settings, the list of saved user ids and several JSON-backed preference
 * properties in four private SharedPreferences files. Credentials are AES/CBC encrypted with a key
 * from EncryptionHelper, and the IV is wrapped with KeystoreHelper's RSA public key, whose private
 * key needs user authentication. Because of that key, saveCredentials enables biometrics only when
 * that private key's cipher can be prepared. The settings map and the user-id list are each
 * serialized with GSON, passed through StringEncryptor and stored whole under a single key.
 * Writers here read the whole map or list, change one entry and save it all back. getUserSettings
 * and getSavedUsernames also migrate legacy plain-JSON keys on first read.
 */
package app.loading

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.util.Base64
import androidx.biometric.BiometricManager
import androidx.core.content.edit
import app.logging.Helpers
import app.security.StringEncryptor
import com.google.gson.FieldNamingPolicy
import com.google.gson.FieldNamingStrategy
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.telnodor.fismobile.SmartHsaApplication
import com.telnodor.fismobile.repository.model.InternalCredentials
import com.telnodor.fismobile.repository.model.SavedUsernames
import com.telnodor.fismobile.repository.model.UserSettings
import com.telnodor.fismobile.repository.model.user.UserInfo
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec

object CredentialStore {

    /**
     * All four handles are opened in the object initializer, on the first access to
     * CredentialStore.
     */
    val appSettings = SmartHsaApplication.get().getSharedPreferences("APPSETTINGS", Context.MODE_PRIVATE)
    val userPreferences = SmartHsaApplication.get().getSharedPreferences("user_preferences", Context.MODE_PRIVATE)
    val usersSettings = SmartHsaApplication.get().getSharedPreferences("USERS_SETTINGS", Context.MODE_PRIVATE)
    val rateUsHistory = SmartHsaApplication.get().getSharedPreferences("RATE_US_HISTORY", Context.MODE_PRIVATE)

    /**
     * Each property is built on first use and binds one key of user_preferences to a
     * JsonPreference of the given class; the two-factor variants use keys separate from the plain
     * ones.
     */
    val userInfoProp by lazy { userPreferences.preferenceOf("USER_INFO", UserInfo::class.java) }
    val accessTokenProp by lazy { userPreferences.preferenceOf("ACCESS_TOKEN", String::class.java) }
    val authHeaderProp by lazy { userPreferences.preferenceOf("AUTH_HEADER", String::class.java) }
    val rsaKeyProp by lazy { userPreferences.preferenceOf("RSA", String::class.java) }
    val twoFaAccessTokenProp by lazy { userPreferences.preferenceOf("TWO_FA_ACCESS_TOKEN", String::class.java) }
    val twoFaAuthHeaderProp by lazy { userPreferences.preferenceOf("TWO_AUTH_HEADER", String::class.java) }
    val twoFaRsaKeyProp by lazy { userPreferences.preferenceOf("TWO_FA_RSA", String::class.java) }

    @JvmStatic
    fun getSavedUserIds(): List<String> {
        // Returns a copy, so changing the result does not touch the stored set; order is the set's
        // insertion order.
        return getSavedUsernames().mIdList.toList()
    }

    @JvmStatic
    fun getUserSettings(username: String, allowUnencrypted: Boolean): UserSettings? {
        // A missing key reads as empty, which routes to the legacy CREDENTIALS check.
        val encryptedSettings = usersSettings.getString("ENCRYPTED_CREDENTIALS", "")!!
        var userSettings: UserSettings? = null
        if (encryptedSettings.isEmpty()) {
            val unencryptedWrongJsonData = usersSettings.getString("CREDENTIALS", "")!!
            if (unencryptedWrongJsonData.isNotEmpty()) {
                // The legacy data is parsed with a Gson that uses @SerializedName where present
                // and field names unchanged otherwise; a null parse result becomes an empty map,
                // which is still written back.
                val map: MutableMap<String, UserSettings> = GsonBuilder()
                    .setFieldNamingStrategy(
                        FieldNamingStrategy { f ->
                            val serializedName = f.getAnnotation(SerializedName::class.java)
                            if (serializedName == null) {
                                FieldNamingPolicy.IDENTITY.translateName(f)
                            } else {
                                serializedName.value
                            }
                        }
                    )
                    .create()
                    .fromJson<MutableMap<String, UserSettings>?>(
                        unencryptedWrongJsonData,
                        object : TypeToken<MutableMap<String, UserSettings>>() {}.type
                    ) ?: LinkedHashMap()
                // migrate to current database state model
                usersSettings.edit {
                    // The map goes under the encrypted key as plain JSON, not through
                    // StringEncryptor, so here only the allowUnencrypted branch below reads it back;
                    // getUsersSettingsMap also parses it as plain JSON.
                    // "CREDENTIALS" is removed in the same edit, so this branch runs once.
                    putString("ENCRYPTED_CREDENTIALS", GSON.toJson(map))
                    remove("CREDENTIALS")
                    apply()
                }
                // Looked up in the in-memory map after the write is queued; a name absent from the
                // legacy data gives null.
                userSettings = map[username]
            }
        } else {
            // Decrypted text is parsed only when decryption returns non-null; otherwise
            // userSettings stays null for the fallback below.
            val decryptedSettings = StringEncryptor.instance.decrypt(encryptedSettings)
            if (decryptedSettings != null) {
                val map = GSON.fromJson<MutableMap<String, UserSettings>?>(
                    decryptedSettings,
                    object : TypeToken<MutableMap<String, UserSettings>>() {}.type
                )
                // A body that parses to null becomes an empty map, so the lookup gives null
                // instead of throwing.
                userSettings = (map ?: LinkedHashMap())[username]
            }
            // the legacy migration stores plain JSON under the encrypted key
            if (userSettings == null && allowUnencrypted) {
                // Without allowUnencrypted, plain JSON stored by the migration is never read here
                // and the method returns null for that user; with it, parse failures are swallowed
                // and also give null.
                try {
                    val map = GSON.fromJson<MutableMap<String, UserSettings>?>(
                        encryptedSettings,
                        object : TypeToken<MutableMap<String, UserSettings>>() {}.type
                    )
                    userSettings = (map ?: LinkedHashMap())[username]
                } catch (e: Exception) {
                }
            }
        }
        return userSettings
    }

    /**
     * Stores or updates one user's entry. With null credentials, an existing entry keeps its IV
     * and ciphertext and only useBiometric is reset to the current opt-in. If no entry exists,
     * InternalCredentials("") is encrypted instead, with useBiometric false. Non-null credentials
     * are always encrypted fresh, with useBiometric set to the opt-in.
     */
    fun saveCredentials(context: Context, username: String, credentials: InternalCredentials?, biometricRequested: Boolean) {
        // Opt-in needs all four: requested, BIOMETRIC_SUCCESS, API M or later, and a private-key
        // cipher that initializes. && short-circuits, so the key pair is touched only after the
        // first three pass; e.g. a device without enrolled biometrics gives false without reaching
        // the key store.
        val userClearedCredentialOptIn = biometricRequested &&
                BiometricManager.from(context).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                try {
                    KeystoreHelper.getPrivateKeyCipher()
                    true
                } catch (e: Exception) {
                    false
                }

        val updatedSettings = if (credentials == null) {
            getUsersSettingsMap()[username]?.copy(useBiometric = userClearedCredentialOptIn)
        } else {
            null
        }
        val newStoredCredential = updatedSettings ?: run {
            val credentialsJson = GSON.toJson(credentials ?: InternalCredentials(""))
            val useBiometrics = if (credentials != null) userClearedCredentialOptIn else false
            try {
                val key = EncryptionHelper.getSecretKey()
                // Init without an IV makes the cipher generate a random one, which is read back
                // next.
                val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
                cipher.init(Cipher.ENCRYPT_MODE, key)
                val ivParams = cipher.parameters.getParameterSpec(IvParameterSpec::class.java)
                // The IV is Base64-encoded and then RSA-encrypted, so recovering it later needs
                // the key-store private key and therefore user authentication.
                val encryptedIv = KeystoreHelper.encryptWithPublicKey(Base64.encodeToString(ivParams.iv, Base64.NO_WRAP))
                val encryptedCredentials = Base64.encodeToString(cipher.doFinal(credentialsJson.toByteArray()), Base64.NO_WRAP)
                UserSettings(encryptedIv, encryptedCredentials, useBiometrics)
            } catch (e: Exception) {
                // Any failure in key lookup, cipher setup or RSA wrapping goes to
                // handleCryptoError, and null makes the method skip the map write.
                EncryptionHelper.handleCryptoError(e)
                Helpers.e(EncryptionHelper, "Error while encryption")
                null
            }
        }
        if (newStoredCredential != null) {
            // The map is read again for the write, so only this username's entry changes and the
            // others are kept.
            val usersSettingsMap = getUsersSettingsMap()
            usersSettingsMap[username] = newStoredCredential
            saveUsersSettings(usersSettingsMap)
        }
        if (userClearedCredentialOptIn) {
            // keep the most recently logged in user last in the list
            val savedUsernames = getSavedUsernames()
            // Remove then add moves an existing name to the end: saving b in [a, b, c] gives [a,
            // c, b]. Users saved without opt-in are neither added nor moved.
            savedUsernames.mIdList.remove(username)
            savedUsernames.mIdList.add(username)
            saveUsernames(savedUsernames)
        }
    }

    @JvmStatic
    fun putStringPref(preferences: SharedPreferences, key: String, value: String) {
        // apply writes asynchronously, so the value is visible in memory at once but may not be on
        // disk when this returns.
        preferences.edit {
            putString(key, value)
            apply()
        }
    }

    /**
     * A member extension, callable where CredentialStore is in scope, binding one key and class to
     * this preferences file.
     */
    fun <T> SharedPreferences.preferenceOf(key: String, clazz: Class<T>): JsonPreference<T> {
        return JsonPreference(this, key, clazz)
    }

    /**
     * Returns the saved-user list from encrypted_users, or migrates legacy user_ud JSON. The
     * legacy key is removed only after the encrypted copy is written, so a failed encryption
     * leaves it for the next call to retry. Decryption that gives null or empty text yields an
     * empty list.
     */
    fun getSavedUsernames(): SavedUsernames {
        val encryptedData = userPreferences.getString("encrypted_users", "")!!
        return if (encryptedData.isEmpty()) {
            // No encrypted data, check for legacy data
            val usersJson = userPreferences.getString("user_ud", "")!!
            if (usersJson.isEmpty()) {
                SavedUsernames(LinkedHashSet())
            } else {
                val savedUsernames: SavedUsernames =
                    GSON.fromJson(usersJson, object : TypeToken<SavedUsernames>() {}.type)
                if (savedUsernames.mIdList.isNotEmpty()) {
                    // Copying into a LinkedHashSet keeps the legacy order.
                    val mIdList = savedUsernames.mIdList.toList()
                    val migratedUsernames = SavedUsernames(LinkedHashSet(mIdList))
                    val migrationSuccessful = saveUsernames(migratedUsernames)
                    if (migrationSuccessful) {
                        userPreferences.edit {
                            remove("user_ud")
                            apply()
                        }
                    }
                    migratedUsernames
                } else {
                    SavedUsernames(LinkedHashSet())
                }
            }
        } else {
            val decryptedData = StringEncryptor.instance.decrypt(encryptedData)
            if (decryptedData.isNullOrEmpty()) {
                SavedUsernames(LinkedHashSet())
            } else {
                GSON.fromJson(decryptedData, object : TypeToken<SavedUsernames>() {}.type)
            }
        }
    }

    /**
     * Settings are removed only when the name was in the saved list, so a map entry for a name
     * missing from the list stays.
     */
    fun removeSavedUser(username: String) {
        val savedUsernames = getSavedUsernames()
        if (savedUsernames.mIdList.remove(username)) {
            saveUsernames(savedUsernames)
            removeUserSettings(username)
        }
    }

    /**
     * Returns false without writing when encryption gives null, leaving the previously stored list
     * in place.
     */
    fun saveUsernames(savedUsernames: SavedUsernames): Boolean {
        val modifiedUsersJson = GSON.toJson(savedUsernames)
        val encryptedData = StringEncryptor.instance.encrypt(modifiedUsersJson)
        return if (encryptedData != null) {
            userPreferences.edit {
                putString("encrypted_users", encryptedData)
                apply()
            }
            true
        } else {
            false
        }
    }

    @JvmStatic
    fun removeUserSettings(username: String) {
        val usersSettingsMap = getUsersSettingsMap()
        // The map is rewritten only if the name had an entry; an unknown name leaves storage
        // untouched.
        if (usersSettingsMap.remove(username) != null) {
            saveUsersSettings(usersSettingsMap)
        }
    }

    fun getUsersSettingsMap(): MutableMap<String, UserSettings> {
        // A missing key passes null to Gson, which returns null. Data that cannot be decrypted is
        // parsed as the plain JSON left by legacy migration; if that fails too, an empty map comes back.
        val encryptedSettings = usersSettings.getString("ENCRYPTED_CREDENTIALS", null)
        val decryptedSettings = encryptedSettings?.let { StringEncryptor.instance.decrypt(it) }
        val map = GSON.fromJson<MutableMap<String, UserSettings>?>(
            decryptedSettings,
            object : TypeToken<MutableMap<String, UserSettings>>() {}.type
        ) ?: try {
            GSON.fromJson<MutableMap<String, UserSettings>?>(
                encryptedSettings,
                object : TypeToken<MutableMap<String, UserSettings>>() {}.type
            )
        } catch (e: Exception) {
            null
        }
        // Callers get a mutable map they can change and pass to saveUsersSettings.
        return map ?: LinkedHashMap()
    }

    /**
     * Returns null and writes nothing when encryption fails, and Unit once the write is queued.
     */
    fun saveUsersSettings(updatedMap: Map<String, UserSettings>): Unit? {
        return StringEncryptor.instance.encrypt(GSON.toJson(updatedMap))?.let {
            putStringPref(usersSettings, "ENCRYPTED_CREDENTIALS", it)
        }
    }
}
