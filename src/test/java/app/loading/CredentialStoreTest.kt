package app.loading

import org.robolectric.RuntimeEnvironment
import com.telnodor.fismobile.repository.model.InternalCredentials
import com.telnodor.fismobile.repository.model.SavedUsernames
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import standin.AndroidKeyStoreProvider

/** UT-3: saved user ids and credentials, encrypted with the key store's keys. */
@RunWith(RobolectricTestRunner::class)
class CredentialStoreTest {

    @Before
    fun setUp() {
        AndroidKeyStoreProvider.install()
        CredentialStore.userPreferences.edit().clear().commit()
        CredentialStore.usersSettings.edit().clear().commit()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun savedUserIdsAreStoredEncryptedAndKeepTheirOrder() {
        CredentialStore.saveUsernames(SavedUsernames(linkedSetOf("ann", "bob")))

        assertEquals(listOf("ann", "bob"), CredentialStore.getSavedUserIds())
        assertFalse(CredentialStore.userPreferences.getString("encrypted_users", "")!!.contains("ann"))
    }

    @Test
    fun legacyPlainUserIdsAreMigratedOnce() {
        CredentialStore.userPreferences.edit().putString("user_ud", """{"mIdList":["old"]}""").commit()

        assertEquals(listOf("old"), CredentialStore.getSavedUserIds())
        assertNull(CredentialStore.userPreferences.getString("user_ud", null))
        assertEquals(listOf("old"), CredentialStore.getSavedUserIds())
    }

    @Test
    fun savedCredentialsDecryptThroughTheKeyStoreAndRemovingAUserKeepsTheOthers() {
        val context = RuntimeEnvironment.getApplication()
        CredentialStore.saveUsernames(SavedUsernames(linkedSetOf("ann", "bob")))
        CredentialStore.saveCredentials(context, "ann", InternalCredentials("s3cret"), false)
        CredentialStore.saveCredentials(context, "bob", InternalCredentials("other"), false)

        val settings = CredentialStore.getUserSettings("ann", false)!!
        assertFalse(settings.useBiometric)
        val iv = KeystoreHelper.decryptWithCipher(settings.aesKey, KeystoreHelper.getPrivateKeyCipher().cipher!!)
        val json = EncryptionHelper.decrypt(settings.credentials, iv)
        assertEquals("s3cret", GSON.fromJson<InternalCredentials>(json, InternalCredentials::class.java).password)

        CredentialStore.removeSavedUser("ann")

        assertEquals(listOf("bob"), CredentialStore.getSavedUserIds())
        assertNull(CredentialStore.getUserSettings("ann", false))
        assertEquals(setOf("bob"), CredentialStore.getUsersSettingsMap().keys)
    }
}
