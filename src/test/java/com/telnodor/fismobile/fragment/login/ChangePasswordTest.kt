package com.telnodor.fismobile.fragment.login

import android.hardware.biometrics.BiometricManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.telnodor.fismobile.R
import app.profile.viewmodel.TwoFaViewModel
import com.telnodor.fismobile.activity.ActivityLogin
import com.telnodor.fismobile.activity.ActivityMain
import com.telnodor.fismobile.repository.model.common.AnalyzeParams
import kotlinx.coroutines.runBlocking
import mfa.MfaState
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Shadows.shadowOf
import viewmodel.LoginViewModel
import di.API_URL_PROPERTY
import dialog.AlertDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** LG-8 / LG-7: from the security challenge the user resets the password with a one-time code. */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest {
    private lateinit var server: BenefitsServer
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        server = BenefitsServer.start(0)
        System.setProperty(API_URL_PROPERTY, server.url())
        AndroidKeyStoreProvider.install()
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    /** Idles until [done]; a dialog that shows instead is closed and its message returned. */
    private fun ActivityLogin.await(done: () -> Boolean): String? {
        repeat(200) {
            ShadowLooper.idleMainLooper()
            val dialog = supportFragmentManager.findFragmentByTag("AlertDialogFragment") as AlertDialogFragment?
            if (dialog != null) return dialog.requireArguments().getString("message").also { supportFragmentManager.beginTransaction().remove(dialog).commitNow() }
            if (done()) return null
            Thread.sleep(20)
        }
        return "timed out"
    }

    private fun ActivityLogin.at(id: Int) = navController.currentDestination?.id == id

    private fun ActivityLogin.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun ActivityLogin.click(id: Int) = findViewById<View>(id).performClick()

    @Test
    fun aCodeByEmailLetsTheUserSetANewPassword() {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val login = Robolectric.buildActivity(ActivityLogin::class.java, intent).setup().get()
        login.click(R.id.primary_button)
        ShadowLooper.idleMainLooper()
        login.type(R.id.username_input, "jsample")
        login.type(R.id.password_input, "Summer#2024")
        login.click(R.id.sign_in_button)
        // The code is asked at sign-in; from the challenge that follows, the password change needs no other.
        assertEquals(null, login.await { login.at(R.id.two_fa_select_code_delivery_fragment) })

        login.click(R.id.email_option)
        ShadowLooper.idleMainLooper()
        login.click(R.id.send_code_button)
        login.await { server.state.outbox.isNotEmpty() }
        val sent = server.state.outbox.last()
        assertEquals("jsample@example.com", sent.to())
        login.type(R.id.code_input, "12345")
        assertFalse(login.findViewById<View>(R.id.confirm_button).isEnabled)
        login.type(R.id.code_input, if (sent.code() == "000000") "111111" else "000000")
        login.click(R.id.confirm_button)
        assertEquals("Invalid code", login.await { false })
        login.type(R.id.code_input, sent.code())
        login.click(R.id.confirm_button)
        login.await { login.at(R.id.sign_in_challenge) }
        login.click(R.id.home_button)
        assertEquals(null, login.await { login.at(R.id.change_password_fragment) })

        login.type(R.id.new_password_input, "Autumn#2025")
        login.type(R.id.confirm_password_input, "Autumn#2025")
        login.click(R.id.submit_button)
        // Signing in with the new password: the RSA user is asked the security questions again,
        // then signs in with it (the sign-in form, recreated on the way, keeps it).
        assertEquals(null, login.await { login.at(R.id.sign_in_challenge) && login.findViewById<TextView>(R.id.second_question_text)?.text?.isNotEmpty() == true })
        login.type(R.id.first_answer_input, "Biscuit")
        login.type(R.id.second_answer_input, "Springfield")
        login.click(R.id.submit_button)
        assertEquals(null, login.await { login.isFinishing })
    }

    @Test
    fun aCodeByTextMessageLetsSignInGoOn() {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val login = Robolectric.buildActivity(ActivityLogin::class.java, intent).setup().get()
        login.click(R.id.primary_button)
        ShadowLooper.idleMainLooper()
        login.type(R.id.username_input, "mtester")
        login.type(R.id.password_input, "Winter#2024")
        // As sign-in does when the server asks for a code: the session is analyzed, the contacts found
        // (sign-in then opens the code screens).
        val loginViewModel = login.getViewModel<LoginViewModel>()
        loginViewModel.currentFlow = MfaState.MfaFlow.CREDENTIALS_LOGIN
        runBlocking { loginViewModel.loginProvider.analyze("mtester", AnalyzeParams("LOGIN", null, null, null)) }
        login.getViewModel<TwoFaViewModel>().getChallengeInformation(null, null, "mtester")
        login.await { login.at(R.id.two_fa_select_code_delivery_fragment) }

        login.click(R.id.sms_option)
        ShadowLooper.idleMainLooper()
        login.click(R.id.send_code_button)
        login.await { server.state.outbox.isNotEmpty() }
        assertEquals("5559876543", server.state.outbox.last().to())
        login.type(R.id.code_input, server.state.outbox.last().code())
        login.click(R.id.confirm_button)
        assertEquals(null, login.await { login.isFinishing })
        assertEquals(ActivityMain::class.java.name, shadowOf(login).nextStartedActivity.component?.className)
    }
}
