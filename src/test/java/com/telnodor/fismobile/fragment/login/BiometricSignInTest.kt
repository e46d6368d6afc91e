/*
 * Exercises the login activity's biometric paths against a local server. The device's
 * BiometricManager reports that it can authenticate, the biometric permission is granted, and the
 * test key store provider is installed. In one path, mtester signs in with remember me and answers
 * the offer dialog, and CredentialStore is checked. In the other, credentials are saved first, the
 * biometric button is tapped, and the test plays the device's part. It reaches
 * BiometricViewModel's hidden getters and AuthenticationResult's private constructor through
 * reflection. awaitMainOrOffer is the wait shared between steps.
 */
package com.telnodor.fismobile.fragment.login

import android.content.pm.PackageManager
import android.hardware.biometrics.BiometricManager
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.biometric.BiometricPrompt
import androidx.biometric.BiometricViewModel
import androidx.lifecycle.ViewModelProvider
import app.loading.CredentialStore
import com.telnodor.fismobile.R
import com.telnodor.fismobile.activity.ActivityLogin
import com.telnodor.fismobile.activity.ActivityMain
import com.telnodor.fismobile.repository.model.InternalCredentials
import com.telnodor.fismobile.repository.model.UserSettings
import di.API_URL_PROPERTY
import dialogs.ConfirmationDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowLooper
import standin.AndroidKeyStoreProvider
import standin.BenefitsServer
import viewmodel.LoginViewModel

/** The trusted-device offer after sign-in; signing in with biometrics. */
@RunWith(RobolectricTestRunner::class)
class BiometricSignInTest {
    private lateinit var server: BenefitsServer
    /**
     * Fetched once per instance, and so once per test, for system services and permission shadows.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        server = BenefitsServer.start(0)
        System.setProperty(API_URL_PROPERTY, server.url())
        // Installed before any activity starts, so credential saving during the test finds the
        // provider.
        AndroidKeyStoreProvider.install()
        // A device with an enrolled fingerprint and the permission granted
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        // Granted by default; the permission test denies it again for its own run.
        shadowOf(app).grantPermissions("android.permission.USE_BIOMETRIC")
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    /**
     * Makes up to 1500 rounds of 20 ms, about 30 seconds, idling the main looper each round.
     * Returns the ConfirmationDialog as soon as it is added. Returns null if the activity finishes
     * without one or time runs out.
     */
    private fun ActivityLogin.awaitMainOrOffer(): ConfirmationDialog? {
        repeat(1500) {
            ShadowLooper.idleMainLooper()
            val offer = supportFragmentManager.findFragmentByTag("ConfirmationDialog") as ConfirmationDialog?
            if (isFinishing || offer != null) return offer
            Thread.sleep(20)
        }
        return null
    }

    /** Signs in as mtester with "remember me" and answers the offer with the given button. */
    private fun signInAndAnswer(button: Int): ActivityLogin {
        val login = answerOffer(button)
        assertTrue(login.isFinishing)
        // nextStartedActivity removes the intent from Robolectric's queue, so a caller cannot read
        // it a second time.
        assertEquals(ActivityMain::class.java.name, shadowOf(login).nextStartedActivity.component?.className)
        return login
    }

    /**
     * Unlike signInAndAnswer, this checks nothing after the answer, which suits the permission
     * path where the activity stays open.
     */
    private fun answerOffer(button: Int): ActivityLogin {
        val login = SignInScreenTest.signInScreen()
        login.findViewById<EditText>(R.id.username_input).setText("mtester")
        login.findViewById<EditText>(R.id.password_input).setText("Winter#2024")
        login.findViewById<CheckBox>(R.id.remember_me).performClick()
        login.findViewById<View>(R.id.sign_in_button).performClick()
        // The !! fails the test when sign-in finishes without the offer; the offer must come
        // before the activity ends.
        val offer = login.awaitMainOrOffer()!!
        assertFalse(login.isFinishing)
        // button is a view id inside the dialog, such as R.id.yes_button or R.id.no_button.
        offer.requireView().findViewById<View>(button).performClick()
        ShadowLooper.idleMainLooper()
        return login
    }

    @Test
    fun acceptingTheOfferTrustsTheDevice() {
        signInAndAnswer(R.id.yes_button)
        // Yes must store the biometric flag for mtester and put mtester last among the saved user
        // ids.
        assertTrue(CredentialStore.getUserSettings("mtester", false)!!.useBiometric)
        assertEquals("mtester", CredentialStore.getSavedUserIds().last())
    }

    @Test
    fun withoutThePermissionItIsAskedForAndGrantingGoesOn() {
        // With the permission denied, accepting the offer must request it instead of finishing.
        shadowOf(app).denyPermissions("android.permission.USE_BIOMETRIC")
        val login = answerOffer(R.id.yes_button)
        assertTrue(CredentialStore.getUserSettings("mtester", false)!!.useBiometric)
        val request = shadowOf(login).lastRequestedPermission
        // The test reuses this request code when it delivers the result below.
        assertEquals(801, request.requestCode)
        assertFalse(login.isFinishing)
        // Delivers a grant straight to the activity's result handler, after which the activity
        // must finish.
        login.onRequestPermissionsResult(801, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertTrue(login.isFinishing)
    }

    @Test
    fun decliningSavesTheCredentialsWithoutBiometrics() {
        signInAndAnswer(R.id.no_button)
        // No must still save mtester's settings, but with the biometric flag off.
        assertFalse(CredentialStore.getUserSettings("mtester", false)!!.useBiometric)
    }

    /** A user saved by an earlier version (plain "CREDENTIALS", moved as the sign-in screen reads it) keeps its settings when another is saved. */
    @Test
    fun aUserSavedByAnEarlierVersionKeepsItsSettings() {
        // Seeds an entry under the plain CREDENTIALS key before sign-in saves mtester.
        CredentialStore.usersSettings.edit().putString("CREDENTIALS", """{"olduser":{"aesKey":"k","credentials":"c","useBiometric":true}}""").commit()
        signInAndAnswer(R.id.no_button)
        // After the new save, the old user must read back from the map with its key, credentials
        // and flag unchanged.
        assertEquals(UserSettings("k", "c", true), CredentialStore.getUsersSettingsMap()["olduser"])
    }

    /**
     * The constructor is not public, so it is made accessible and called with the crypto object,
     * or null, and the biometric result type.
     */
    private fun result(crypto: BiometricPrompt.CryptoObject?): BiometricPrompt.AuthenticationResult =
        BiometricPrompt.AuthenticationResult::class.java
            .getDeclaredConstructor(BiometricPrompt.CryptoObject::class.java, Int::class.java)
            .apply { isAccessible = true }
            .newInstance(crypto, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC)

    /** The device's part: it answers the prompt through the callback the app gave it, with the key the app gave it or none. */
    private fun biometricSignIn(unlocked: Boolean): ActivityLogin {
        // Saves mtester's password with the biometric flag set, so the biometric button has stored
        // credentials to use.
        CredentialStore.saveCredentials(app, "mtester", InternalCredentials("Winter#2024"), true)
        val login = SignInScreenTest.signInScreen()
        login.findViewById<EditText>(R.id.username_input).setText("mtester")
        login.findViewById<CheckBox>(R.id.remember_me).performClick()
        login.findViewById<View>(R.id.biometric_button).performClick()
        ShadowLooper.idleMainLooper()
        // ViewModelProvider on the activity returns the activity-scoped BiometricViewModel that
        // holds the prompt's state.
        val prompt = ViewModelProvider(login)[BiometricViewModel::class.java]
        // These getters are not public, so each one is looked up by name and made accessible
        // before it is invoked.
        fun read(name: String) = BiometricViewModel::class.java.getDeclaredMethod(name).apply { isAccessible = true }.invoke(prompt)
        // The crypto object the app gave the prompt. Handing it back models an unlocked key, and
        // handing back null models a failed one.
        val crypto = read("getCryptoObject") as BiometricPrompt.CryptoObject?
        (read("getClientCallback") as BiometricPrompt.AuthenticationCallback).onAuthenticationSucceeded(result(crypto.takeIf { unlocked }))
        // Runs the work posted by the success callback before the caller checks the result.
        ShadowLooper.idleMainLooper()
        return login
    }

    @Test
    fun aSuccessfulPromptFillsThePasswordAndSignsIn() {
        val login = biometricSignIn(true)
        // The result is ignored here; this only waits until the activity finishes or time runs
        // out.
        login.awaitMainOrOffer()
        assertEquals("Winter#2024", login.getViewModel<LoginViewModel>().password.get())
        assertTrue(login.isFinishing)
        assertEquals(ActivityMain::class.java.name, shadowOf(login).nextStartedActivity.component?.className)
    }

    @Test
    fun aFailedDecryptionClearsThePasswordAndSignsInNot() {
        val login = biometricSignIn(false)
        // Without the crypto object, the password field must be cleared and no activity may be
        // started.
        assertEquals("", login.getViewModel<LoginViewModel>().password.get())
        assertFalse(login.isFinishing)
        assertEquals(null, shadowOf(login).nextStartedActivity)
    }
}
