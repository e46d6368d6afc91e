/*
 * Drives the settings menu of ActivityMain under Robolectric against a BenefitsServer. Before each
 * test, fingerprintDevice points the app at the server, installs AndroidKeyStoreProvider, makes
 * the BiometricManager report that it can authenticate, and grants USE_BIOMETRIC. A test then
 * signs mtester in, either directly through AccountViewModelTest.signIn or through the sign-in
 * form with remember me (signInRemembered). It reaches the menu through the profile header and its
 * "Login settings" row. The companion helpers are public so other tests can reuse them, and
 * tearDown stops Koin and the server so the next test starts from nothing.
 */
package com.telnodor.fismobile.fragment.settings

import android.hardware.biometrics.BiometricManager
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.loading.CredentialStore
import com.telnodor.fismobile.R
import com.telnodor.fismobile.activity.ActivityMain
import com.telnodor.fismobile.fragment.login.SignInScreenTest
import di.API_URL_PROPERTY
import dialogs.ConfirmationDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import standin.AndroidKeyStoreProvider
import standin.BenefitsServer
import ua.AccountViewModelTest
import ua.AccountViewModelTest.Companion.waitFor

/** The settings menu of mtester, opened from the profile's "Login settings", on a device with a fingerprint. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {
    /**
     * Initialized per test instance, and JUnit 4 builds a new instance for each test method, so
     * every test gets its own server; fingerprintDevice reads its url before anything else runs.
     */
    private val server = BenefitsServer.start(0)

    @Before
    fun device() = fingerprintDevice(server)

    @After
    fun tearDown() {
        // Clears the global Koin context; otherwise the next test's app would find it already
        // started.
        stopKoin()
        server.stop()
    }

    @Test
    fun withoutRememberMeTheMenuOffersNoBiometricLogin() {
        // Signs in without remember me, so the menu expected below holds three rows and none for
        // biometric login.
        AccountViewModelTest.signIn(server, "mtester", "Winter#2024")
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        // settings() returns the row titles in the recycler's child order, so this checks both
        // which rows appear and their order.
        assertEquals(listOf("Clear saved username", "Delete saved credentials", "Change password"), main.settings().map { it.text.toString() })
    }

    @Test
    fun clearingTheUsernameForgetsIt() {
        // Declining the trusted-device offer with no_button still leaves mtester among the saved
        // user ids, as the next assertion shows, because remember me was checked.
        val main = signInRemembered(R.id.no_button)
        assertTrue("mtester" in CredentialStore.getSavedUserIds())
        main.tapSetting(R.string.clear_username)
        // R.id.button confirms the clear; the store is read only after navigation is back on the
        // settings destination.
        main.findViewById<View>(R.id.button).performClick()
        waitFor { main.at(R.id.settings_fragment) }
        assertFalse("mtester" in CredentialStore.getSavedUserIds())
        // With false as the second argument, getUserSettings gives null for the forgotten user.
        assertEquals(null, CredentialStore.getUserSettings("mtester", false))
    }

    @Test
    fun theSwitchShowsAndTurnsBiometricLoginOff() {
        // Accepting the offer with yes_button turns biometric login on, so the switch starts
        // checked and a fresh sign-in form shows the biometric button.
        val main = signInRemembered(R.id.yes_button)
        main.tapSetting(R.string.biometric_login_settings)
        val switch = main.findViewById<CompoundButton>(R.id.use_biometric_switch)
        assertTrue(switch.isShown && switch.isChecked && offersBiometricLogin("mtester"))
        // One click unchecks the switch; the stored useBiometric flag and a newly built sign-in
        // form must both reflect it.
        switch.performClick()
        assertFalse(CredentialStore.getUserSettings("mtester", false)!!.useBiometric)
        assertFalse(offersBiometricLogin("mtester"))
    }

    companion object {
        /** The app on a device with an enrolled fingerprint (permission granted), its server [server]. */
        fun fingerprintDevice(server: BenefitsServer) {
            // API_URL_PROPERTY carries the server url to the app; it is set before any activity is
            // built.
            System.setProperty(API_URL_PROPERTY, server.url())
            AndroidKeyStoreProvider.install()
            val app = RuntimeEnvironment.getApplication()
            // The shadow's setCanAuthenticate(true) makes the framework BiometricManager report
            // that authentication is available.
            Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
            shadowOf(app).grantPermissions("android.permission.USE_BIOMETRIC")
        }

        /** Signs mtester in from the launcher with "remember me", answers the trusted-device offer with [answer], and opens the main screen. */
        fun signInRemembered(answer: Int): ActivityMain {
            // A fresh sign-in activity from SignInScreenTest; nothing from an earlier screen
            // carries over.
            val login = SignInScreenTest.signInScreen()
            login.findViewById<EditText>(R.id.username_input).setText("mtester")
            login.findViewById<EditText>(R.id.password_input).setText("Winter#2024")
            // performClick toggles the box, so this relies on remember_me starting unchecked to
            // end up checked.
            login.findViewById<CheckBox>(R.id.remember_me).performClick()
            login.findViewById<View>(R.id.sign_in_button).performClick()
            // The offer dialog appears only after the sign-in answer arrives, so the test waits
            // for its tag before clicking [answer] inside its view.
            waitFor { login.supportFragmentManager.findFragmentByTag("ConfirmationDialog") != null }
            (login.supportFragmentManager.findFragmentByTag("ConfirmationDialog") as ConfirmationDialog).requireView().findViewById<View>(answer).performClick()
            // nextStartedActivity is the intent the login activity launched; building ActivityMain
            // from it repeats that launch with the same extras.
            return Robolectric.buildActivity(ActivityMain::class.java, shadowOf(login).nextStartedActivity).setup().get()
        }

        /**
         * False when the controller has no current destination yet.
         */
        fun ActivityMain.at(id: Int) = navController.currentDestination?.id == id

        /** Starts the app anew and types [user] on the sign-in form: whether the form offers biometric login. */
        fun offersBiometricLogin(user: String): Boolean {
            val login = SignInScreenTest.signInScreen()
            login.findViewById<EditText>(R.id.username_input).setText(user)
            // Only VISIBLE counts as offered; INVISIBLE and GONE both give false.
            return login.findViewById<View>(R.id.biometric_button).visibility == View.VISIBLE
        }

        /** Profile header, then the profile's row [row]. */
        fun ActivityMain.openProfileRow(row: Int) {
            findViewById<View>(R.id.header_profile).performClick()
            // Waits for both the profile destination and the row itself, because the row view
            // exists only once that fragment's layout is attached.
            waitFor { at(R.id.profile2_fragment) && findViewById<View>(row) != null }
            findViewById<View>(row).performClick()
        }

        /** Profile header, then "Login settings": the titles of the settings menu's rows. */
        fun ActivityMain.settings(): List<TextView> {
            openProfileRow(R.id.profile_login_settings)
            // Maps each attached child of recycler_view to its title view; gives an empty list
            // while the recycler is absent, and rows that are not laid out are not counted.
            fun rows() = findViewById<RecyclerView?>(R.id.recycler_view)?.children?.map { it.findViewById<TextView>(R.id.title) }?.toList().orEmpty()
            // Waits until the menu destination is current and at least one row is attached.
            waitFor { at(R.id.settings_fragment) && rows().isNotEmpty() }
            return rows()
        }

        /** Taps the settings row titled [title]. */
        fun ActivityMain.tapSetting(title: Int) {
            (settings().first { it.text == getString(title) }.parent as View).performClick()
            // Runs the navigation posted by the row click, so that callers can find the next
            // screen's views right away.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
