/*
 * Signs in with a remembered fingerprint, opens the delete-credentials setting and answers its
 * confirmation dialog twice, checking CredentialStore after each answer. deleteAnswering presses
 * the screen's button, finds the AlertDialogFragment by its tag and clicks the requested dialog
 * button. It idles the main looper before and after, so the dialog exists and the click's effects
 * have run.
 */
package com.telnodor.fismobile.fragment.settings

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.loading.CredentialStore
import com.telnodor.fismobile.R
import com.telnodor.fismobile.activity.ActivityMain
import com.telnodor.fismobile.fragment.settings.SettingsScreensTest.Companion.at
import com.telnodor.fismobile.fragment.settings.SettingsScreensTest.Companion.fingerprintDevice
import com.telnodor.fismobile.fragment.settings.SettingsScreensTest.Companion.offersBiometricLogin
import com.telnodor.fismobile.fragment.settings.SettingsScreensTest.Companion.signInRemembered
import com.telnodor.fismobile.fragment.settings.SettingsScreensTest.Companion.tapSetting
import dialog.AlertDialogFragment
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import standin.BenefitsServer
import ua.AccountViewModelTest.Companion.waitFor

/** On the delete screen, "no" keeps the stored credentials, "yes" deletes them and returns to the settings menu; the sign-in form then offers no biometric login. */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountConfirmTest {
    /**
     * Each test instance gets a new server, and tearDown stops it after Koin.
     */
    private val server = BenefitsServer.start(0)

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    private fun ActivityMain.deleteAnswering(button: Int) {
        findViewById<View>(R.id.button).performClick()
        ShadowLooper.idleMainLooper()
        val dialog = supportFragmentManager.findFragmentByTag("AlertDialogFragment") as AlertDialogFragment
        (dialog.dialog as AlertDialog).getButton(button).performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun yesDeletesTheStoredCredentials() {
        fingerprintDevice(server)
        // The yes button is passed here, where other tests pass no, so that stored credentials
        // exist for the assertNotNull below.
        val main = signInRemembered(R.id.yes_button)
        main.tapSetting(R.string.delete_account_credentials)
        main.deleteAnswering(AlertDialog.BUTTON_NEGATIVE)
        // The negative answer leaves the credentials in place and stays on the delete screen, so
        // the button can be pressed again.
        assertNotNull(CredentialStore.getUserSettings("mtester", true))
        main.deleteAnswering(AlertDialog.BUTTON_POSITIVE)
        waitFor { main.at(R.id.settings_fragment) }
        assertNull(CredentialStore.getUserSettings("mtester", true))
        // With the credentials gone, the sign-in form must no longer offer biometric login.
        assertFalse(offersBiometricLogin("mtester"))
    }
}
