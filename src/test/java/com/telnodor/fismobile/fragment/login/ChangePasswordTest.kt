/*
 * Walks jsample through a password reset on a device that reports no biometric ability. Sign-in
 * asks for a one-time code, which the test has sent by SMS and reads from the server outbox. After
 * the code is confirmed, the home button on the challenge leads to the change-password screen.
 * There the test sets a new password, then answers the security questions and waits for the
 * activity to finish. Each wait uses SignInMfaTest.await, which returns the message of any alert
 * shown instead of reaching the goal. So assertEquals(null, …) means the step finished without an
 * error dialog or a timeout.
 */
package com.telnodor.fismobile.fragment.login

import ua.AccountViewModelTest
import android.hardware.biometrics.BiometricManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.telnodor.fismobile.R
import com.telnodor.fismobile.activity.ActivityLogin
import com.telnodor.fismobile.fragment.login.SignInMfaTest.Companion.await
import di.API_URL_PROPERTY
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowLooper
import standin.AndroidKeyStoreProvider
import standin.BenefitsServer

/** From the security challenge the user resets the password with a one-time code. */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest {
    private lateinit var server: BenefitsServer
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        server = BenefitsServer.start(0)
        System.setProperty(API_URL_PROPERTY, server.url())
        AndroidKeyStoreProvider.install()
        // Reports no biometric ability, so the flow runs as on a device without biometrics.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    /**
     * A null current destination compares unequal, so this reads as false.
     */
    private fun ActivityLogin.at(id: Int) = navController.currentDestination?.id == id

    private fun ActivityLogin.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun ActivityLogin.click(id: Int) = findViewById<View>(id).performClick()

    @Test
    fun aCodeByTextMessageLetsTheUserSetANewPassword() {
        // Launches the login activity with the launcher intent, as tapping the app icon would.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val login = Robolectric.buildActivity(ActivityLogin::class.java, intent).setup().get()
        login.click(R.id.primary_button)
        ShadowLooper.idleMainLooper()
        login.type(R.id.username_input, "jsample")
        login.type(R.id.password_input, "Summer#2024")
        login.click(R.id.sign_in_button)
        // The code is asked at sign-in; from the challenge that follows, the password change needs no other.
        assertEquals(null, await(login) { login.at(R.id.two_fa_select_code_delivery_fragment) })

        login.click(R.id.sms_option)
        ShadowLooper.idleMainLooper()
        login.click(R.id.send_code_button)
        // Waits for a new outbox entry and for AccountViewModelTest.answered() before the code is
        // read.
        await(login) { server.state.outbox.isNotEmpty() && AccountViewModelTest.answered() }
        assertEquals("5551234567", server.state.outbox.last().to())
        // Types the code from the newest outbox entry.
        login.type(R.id.code_input, server.state.outbox.last().code())
        login.click(R.id.confirm_button)
        await(login) { login.at(R.id.sign_in_challenge) }
        login.click(R.id.home_button)
        // The home button on the challenge must reach the change-password screen without an alert.
        assertEquals(null, await(login) { login.at(R.id.change_password_fragment) })

        login.type(R.id.new_password_input, "Autumn#2025")
        login.type(R.id.confirm_password_input, "Autumn#2025")
        login.click(R.id.submit_button)
        // Signing in with the new password: the RSA user is asked the security questions again,
        // then signs in with it (the sign-in form, recreated on the way, keeps it).
        assertEquals(null, await(login) { login.at(R.id.sign_in_challenge) && login.findViewById<TextView>(R.id.second_question_text)?.text?.isNotEmpty() == true })
        login.type(R.id.first_answer_input, "Biscuit")
        login.type(R.id.second_answer_input, "Springfield")
        login.click(R.id.submit_button)
        // Finishing the activity marks that sign-in with the new password went through.
        assertEquals(null, await(login) { login.isFinishing })
    }
}
