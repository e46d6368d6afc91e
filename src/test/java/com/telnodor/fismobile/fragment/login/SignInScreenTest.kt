/*
 * Tests the login activity in Robolectric against a BenefitsServer started fresh for each test: a
 * successful sign-in, a wrong password, the saved-user list and the contrast of borderless
 * buttons. Each test starts with signInScreen, which launches ActivityLogin from the package's
 * launch intent and accepts on the landing screen. The signIn extension then fills the form and
 * polls the main looper until the activity finishes or an AlertDialogFragment appears. Setup
 * publishes the server URL in a system property before any activity is built, and teardown stops
 * Koin so every test starts with a new container.
 */
package com.telnodor.fismobile.fragment.login

import android.content.Context
import android.graphics.Color
import android.hardware.biometrics.BiometricManager
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import app.loading.CredentialStore
import com.telnodor.fismobile.R
import com.telnodor.fismobile.activity.ActivityLogin
import com.telnodor.fismobile.activity.ActivityMain
import com.telnodor.fismobile.repository.model.SavedUsernames
import di.API_URL_PROPERTY
import dialog.AlertDialogFragment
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
import org.robolectric.shadows.ShadowLooper
import standin.AndroidKeyStoreProvider
import standin.BenefitsServer
import ua.AccountViewModelTest.Companion.waitFor

/**
 * From the landing screen through the sign-in screen to the main screen, against the stand-in;
 * A remembered user is picked from the list, still remembered.
 */
@RunWith(RobolectricTestRunner::class)
class SignInScreenTest {
    private lateinit var server: BenefitsServer
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        // The URL is read back from the running server and set as a system property before any
        // activity is built, so the test never fixes an address itself.
        server = BenefitsServer.start(0)
        System.setProperty(API_URL_PROPERTY, server.url())
        AndroidKeyStoreProvider.install()
        // A device without biometrics: sign-in goes straight on, with no offer to enrol
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
    }

    @After
    fun tearDown() {
        // Stopping Koin drops the global container, so the next test's activity builds a new one.
        stopKoin()
        server.stop()
    }

    /** Fills the form, signs in and waits until the app moved on or showed an error. */
    private fun ActivityLogin.signIn(username: String, password: String): AlertDialogFragment? {
        findViewById<EditText>(R.id.username_input).setText(username)
        findViewById<EditText>(R.id.password_input).setText(password)
        // A click toggles remember_me rather than setting it, so this relies on the box starting
        // unchecked; the first test then expects SAVE_USER to be true.
        findViewById<CheckBox>(R.id.remember_me).performClick()
        findViewById<View>(R.id.sign_in_button).performClick()
        // This waits about 30 seconds at most: 1500 rounds of idling, each with a 20 ms pause,
        // give replies from other threads time to reach the main looper.
        repeat(1500) {
            ShadowLooper.idleMainLooper()
            val dialog = supportFragmentManager.findFragmentByTag("AlertDialogFragment") as AlertDialogFragment?
            if (isFinishing || dialog != null) return dialog
            Thread.sleep(20)
        }
        // Null means the wait ran out with no dialog, so a caller that needs success checks
        // isFinishing itself.
        return null
    }

    @Test
    fun acceptThenSignInOpensTheMainScreen() {
        val login = signInScreen()
        // The key defaults to false here, so the check passes only if accepting on the landing
        // screen stored true.
        assertTrue(app.getSharedPreferences("APPSETTINGS", Context.MODE_PRIVATE).getBoolean("ANALYTICS_ENABLED", false))
        assertEquals(R.id.sign_in_fragment, login.navController.currentDestination?.id)

        // The count is read before signing in so the check is relative: a count of 3 left by
        // earlier runs must become 4.
        val logins = CredentialStore.rateUsHistory.getInt("LOGIN_COUNT", 0)
        login.signIn("mtester", "Winter#2024")
        assertTrue(login.isFinishing)
        assertEquals(ActivityMain::class.java.name, shadowOf(login).nextStartedActivity.component?.className)
        assertEquals("mtester", CredentialStore.getSavedUserIds().last())
        assertEquals(logins + 1, CredentialStore.rateUsHistory.getInt("LOGIN_COUNT", 0))
        assertTrue(CredentialStore.appSettings.getBoolean("SAVE_USER", false))

        // Started again, mtester picked from the saved users is still remembered.
        val again = signInScreen()
        again.findViewById<View>(R.id.users_button).performClick()
        ShadowLooper.idleMainLooper()
        // Adapter position 1 is the first name row; aRememberedUserIsPickedFromTheList also reads
        // names only from positions 1 and up.
        again.findViewById<RecyclerView>(R.id.user_list).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(again.findViewById<CheckBox>(R.id.remember_me).isChecked)
    }

    /** Signed in through this screen, a user whose features include repayment is shown the repayment alert at home. */
    @Test
    fun theHomeScreenShowsTheRepaymentAlertOfAUserWithThatFeature() {
        val login = signInScreen()
        login.signIn("mtester", "Winter#2024")
        // Robolectric does not launch a started activity by itself, so the recorded intent is
        // replayed into a new ActivityMain.
        val main = Robolectric.buildActivity(ActivityMain::class.java, shadowOf(login).nextStartedActivity).setup().get()
        waitFor { main.findViewById<View>(R.id.balance_alert)?.visibility == View.VISIBLE }
        assertEquals("You owe $42.50 for ineligible card charges.", main.findViewById<TextView>(R.id.balance_alert_text).text.toString())
    }

    @Test
    fun borderlessButtonsReadOnTheWhiteScreens() {
        CredentialStore.saveUsernames(SavedUsernames(linkedSetOf("ann")))
        val login = signInScreen()
        // calculateContrast gives the ratio against white, from 1 for white text up to 21 for
        // black, and a button passes only above 3.
        val readable = { id: Int -> ColorUtils.calculateContrast(login.findViewById<TextView>(id).currentTextColor, Color.WHITE) > 3 }
        assertTrue(readable(R.id.users_button) && readable(R.id.forgot_username_button))
        login.findViewById<View>(R.id.forgot_username_button).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(listOf(R.id.login_problems_button, R.id.contact_us_button, R.id.terms_button, R.id.privacy_button).all(readable))
    }

    @Test
    fun aWrongPasswordIsToldAndTheScreenStays() {
        val login = signInScreen()
        // The !! fails the test if no dialog came before the wait ran out.
        val dialog = login.signIn("mtester", "wrong")!!
        assertEquals("Invalid username or password", dialog.requireArguments().getString("message"))
        assertFalse(login.isFinishing)
        assertEquals(R.id.sign_in_fragment, login.navController.currentDestination?.id)
    }

    @Test
    fun aRememberedUserIsPickedFromTheList() {
        // saved by an older version in plain text: moved once into the encrypted store
        CredentialStore.userPreferences.edit().putString("user_ud", """{"mIdList":["ann","mtester"]}""").commit()
        val login = signInScreen()
        login.findViewById<View>(R.id.users_button).performClick()
        ShadowLooper.idleMainLooper()
        val list = login.findViewById<RecyclerView>(R.id.user_list)
        // Scrolling to position 2 and idling lays out both name rows, because
        // findViewHolderForAdapterPosition returns null for rows that are not laid out.
        list.scrollToPosition(2)
        ShadowLooper.idleMainLooper()
        val rows = (1..2).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        assertEquals(listOf("ann", "mtester"), rows.map { it.findViewById<TextView>(R.id.username_text).text.toString() })
        // After the move, the plain key is gone and the encrypted entry no longer holds the name
        // as readable text.
        assertEquals(null, CredentialStore.userPreferences.getString("user_ud", null))
        assertFalse(CredentialStore.userPreferences.getString("encrypted_users", "")!!.contains("ann"))

        rows[1].performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.sign_in_fragment, login.navController.currentDestination?.id)
        assertEquals("mtester", login.findViewById<EditText>(R.id.username_input).text.toString())
    }

    companion object {
        /** Starts the app as the launcher does and accepts on the landing screen. */
        fun signInScreen(): ActivityLogin {
            val app = RuntimeEnvironment.getApplication()
            val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            val login = Robolectric.buildActivity(ActivityLogin::class.java, intent).setup().get()
            login.findViewById<View>(R.id.primary_button).performClick()
            ShadowLooper.idleMainLooper()
            return login
        }
    }
}
