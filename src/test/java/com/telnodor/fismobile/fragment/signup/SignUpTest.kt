package com.telnodor.fismobile.fragment.signup

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.viewModelScope
import app.repository.provider.LoginProvider
import app.signup.FlowType
import app.signup.SignUpCoroutine
import app.signup.SignUpViewModel
import app.signup.createUser
import com.telnodor.fismobile.R
import com.telnodor.fismobile.activity.ActivityLogin
import com.telnodor.fismobile.api.exception.ApiException
import di.API_URL_PROPERTY
import dialog.AlertDialogFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import standin.AndroidKeyStoreProvider
import standin.BenefitsServer

/** SU-1, SU-3..SU-6: an employee signs up (the identification and credentials screens are not in the app yet). */
@RunWith(RobolectricTestRunner::class)
class SignUpTest {
    private lateinit var server: BenefitsServer
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var login: ActivityLogin

    @Before
    fun start() {
        server = BenefitsServer.start(0)
        System.setProperty(API_URL_PROPERTY, server.url())
        AndroidKeyStoreProvider.install()
        // Screens still waiting in pending/ show empty.
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityPreCreated(activity: Activity, state: Bundle?) {
                (activity as FragmentActivity).supportFragmentManager.fragmentFactory = object : FragmentFactory() {
                    override fun instantiate(loader: ClassLoader, name: String) =
                        runCatching { super.instantiate(loader, name) }.getOrElse { Fragment() }
                }
            }
            override fun onActivityCreated(activity: Activity, state: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        login = Robolectric.buildActivity(ActivityLogin::class.java).setup().get()
        login.navController.navigate(R.id.sign_up_graph)
        ShadowLooper.idleMainLooper()
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    private fun await(done: () -> Boolean): String? {
        repeat(1500) {
            ShadowLooper.idleMainLooper()
            val dialog = login.supportFragmentManager.findFragmentByTag("AlertDialogFragment") as AlertDialogFragment?
            if (dialog != null) return dialog.requireArguments().getString("message").also { login.supportFragmentManager.beginTransaction().remove(dialog).commitNow() }
            if (done()) return null
            Thread.sleep(20)
        }
        return "timed out"
    }

    private fun at(id: Int) = login.navController.currentDestination?.id == id
    private fun type(id: Int, text: String) = login.findViewById<EditText>(id).setText(text)
    private fun click(id: Int) = login.findViewById<View>(id).performClick()
    private fun viewModel(): SignUpViewModel =
        login.supportFragmentManager.findFragmentById(R.id.login_content_container)!!.childFragmentManager.fragments.first().signUpViewModel()

    @Test
    fun anEmployeeVerifiesByEmailCreatesAUserAndEnrolls() {
        val viewModel = viewModel()
        val form = viewModel.credentialsState
        form.passwordField.value.set("EMP100")
        form.confirmPasswordField.value.set("EE2001")
        form.emailField.value.set("62701")
        viewModel.employeeSearchResult.load(viewModel.viewModelScope, SignUpCoroutine(viewModel, null))
        await { viewModel.employeeSearchResult.value != null }
        val found = viewModel.employeeSearchResult.value!!
        assertEquals(FlowType.PRIMARY, found.flowType)
        val response = found.response!!
        // What SignUpFragment keeps of a registered employee before opening the verification.
        form.passwordValidation.value.set(response.employerId)
        form.codeValidation.value.set(response.employeeId)
        form.verificationState.error.set(response.email)
        form.verificationState.errors.set(listOfNotNull(response.mobileNumber, response.phone).filter { it.isNotBlank() })
        login.navController.navigate(R.id.sign_up_verification_fragment)
        ShadowLooper.idleMainLooper()
        assertEquals("5550001111", login.findViewById<TextView>(R.id.phone_option_1).text.toString())

        click(R.id.email_option)
        click(R.id.send_code_button)
        await { server.state.outbox.isNotEmpty() && viewModel.sendCodeResponse.value != null }
        assertEquals("casey@example.com", server.state.outbox.last().to())
        await { at(R.id.sign_up_verification_confirmation_fragment) }
        type(R.id.code_input, server.state.outbox.last().code())
        click(R.id.confirm_button)
        assertEquals(null, await { at(R.id.sign_up_credentials_fragment) })

        // SU-4, as the credentials screen sends it.
        form.emailFormatValidation.value.set("casey@example.com")
        form.userIdValidation.value.set("cnewman")
        form.passwordStrength.value.set("Abcdef1!")
        form.passwordStrengthLabel.value.set("Abcdef1!")
        runBlocking { viewModel.createUser() }
        val exists = runCatching { runBlocking { viewModel.createUser() } }.exceptionOrNull() as ApiException
        assertEquals(12046, exists.errorResponse.id)

        login.navController.navigate(R.id.sign_up_questions_fragment)
        await { login.findViewById<Spinner>(R.id.question_4)?.adapter?.count == 5 }
        listOf(R.id.answer_1, R.id.answer_2, R.id.answer_3, R.id.answer_4).forEachIndexed { i, id -> type(id, "Answer$i") }
        click(R.id.continue_button)
        ShadowLooper.idleMainLooper()
        assertEquals("cnewman", login.findViewById<TextView>(R.id.username_text).text.toString())
        click(R.id.confirm_button)
        assertEquals(null, await { at(R.id.sign_in_fragment) })
        assertEquals(listOf("M1", "M2", "M3", "M4"), server.state.user("cnewman").questions().map { it.questionId() })
        runBlocking { GlobalContext.get().get<LoginProvider>().signIn("cnewman", "Abcdef1!") }
    }

    @Test
    fun cancelLeadsToUnableToRegisterAndAWrongCodeIsRefusedThenBackRestarts() {
        val form = viewModel().credentialsState
        form.passwordValidation.value.set("EMP100")
        form.codeValidation.value.set("EE2001")
        form.verificationState.errors.set(listOf("5550001111"))
        login.navController.navigate(R.id.sign_up_verification_fragment)
        ShadowLooper.idleMainLooper()
        click(R.id.cancel_button)
        ShadowLooper.idleMainLooper()
        assertEquals(true, at(R.id.unable_to_register_fragment))
        click(R.id.bt_action)
        ShadowLooper.idleMainLooper()
        assertEquals(true, at(R.id.sign_up_fragment))

        login.navController.navigate(R.id.sign_up_verification_fragment)
        ShadowLooper.idleMainLooper()
        click(R.id.phone_option_1)
        click(R.id.send_code_button)
        await { server.state.outbox.isNotEmpty() && at(R.id.sign_up_verification_confirmation_fragment) }
        assertEquals("5550001111", server.state.outbox.last().to())
        type(R.id.code_input, if (server.state.outbox.last().code() == "000000") "111111" else "000000")
        click(R.id.confirm_button)
        assertEquals("Invalid code", await { false })
        // Leaving the confirm step restarts the check from the screen before the verification.
        login.onBackPressedDispatcher.onBackPressed()
        assertEquals(null, await { at(R.id.sign_up_fragment) })
    }

    @Test
    fun anEmployeeWithoutContactsIsFoundWithoutContactInfo() {
        val viewModel = viewModel()
        viewModel.credentialsState.passwordField.value.set("EMP200")
        viewModel.credentialsState.confirmPasswordField.value.set("EE3001")
        viewModel.credentialsState.emailField.value.set("62565")
        val found = runBlocking { SignUpCoroutine(viewModel, null).invoke() }
        assertEquals(false, found.response!!.hasContactInfo)
        viewModel.credentialsState.emailField.value.set("00000")
        assertEquals(null, runBlocking { SignUpCoroutine(viewModel, null).invoke() }.response)
    }
}
