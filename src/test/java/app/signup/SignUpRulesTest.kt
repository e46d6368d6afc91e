package app.signup

import androidx.core.content.ContextCompat
import app.callbacks.FormUpdateTask
import app.service.ParametersProvider
import com.telnodor.fismobile.R
import com.telnodor.fismobile.repository.model.signup.Employer
import di.API_URL_PROPERTY
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import standin.AndroidKeyStoreProvider
import standin.BenefitsServer

/** The credential rules of sign-up (SU-4) and the employer search (SU-2). */
@RunWith(RobolectricTestRunner::class)
class SignUpRulesTest {
    private lateinit var server: BenefitsServer
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        server = BenefitsServer.start(0)
        System.setProperty(API_URL_PROPERTY, server.url())
        AndroidKeyStoreProvider.install()
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    private fun CredentialValidationForm.check() = FormUpdateTask(7, null, this).run()

    private fun color(id: Int) = ContextCompat.getColor(app, id)

    @Test
    fun userIdAndPasswordRules() {
        val form = CredentialValidationForm()
        assertEquals(color(R.color.label_gray), form.upperCaseRule.get())
        form.userIdValidation.value.set("jo")
        form.passwordStrength.value.set("abcdefgh")
        form.check()
        assertEquals(R.string.sign_up_credentials_user_id_length_error, form.userIdErrorMessage.get())
        // Long enough with two rules short: the missing rules show red, the met one green.
        form.passwordStrength.value.set("abcdefg1")
        form.check()
        assertEquals(color(R.color.correct_green), form.digitRule.get())
        assertEquals(color(R.color.error_red), form.upperCaseRule.get())
        form.userIdValidation.value.set("jo-smith")
        form.passwordStrength.value.set("Abcdef1!")
        form.passwordStrengthLabel.value.set("Abcdef1?")
        form.check()
        assertEquals(R.string.sign_up_credentials_user_id_alphanumeric_error, form.userIdErrorMessage.get())
        listOf(form.upperCaseRule, form.lowerCaseRule, form.digitRule, form.specialCharRule, form.passwordStrengthColor)
            .forEach { assertEquals(color(R.color.correct_green), it.get()) }
        assertFalse(form.passwordStrengthLabel.isValid)
        form.passwordStrengthLabel.value.set("Abcdef1!")
        assertTrue(form.passwordStrengthLabel.isValid)
    }

    @Test
    fun employersAreOfferedWhenTheTpaAllowsPickingByName() {
        GlobalContext.get().get<ParametersProvider>().tpaId = "TPA01"
        val viewModel = EmployerSearchViewModel(GlobalContext.get().get(), GlobalContext.get().get())
        repeat(1500) { if (viewModel.employers.value == null) { ShadowLooper.idleMainLooper(); Thread.sleep(20) } }
        assertEquals(listOf(Employer("EMP100", "Acme Health"), Employer("EMP200", "Banana Co")), viewModel.employers.value!!.employers)
        assertEquals("", runBlocking { viewModel.employeeNotes("EMP200") }.employeeIDHelpText)
        val found = runBlocking { viewModel.searchEmployee("casey", "NEWMAN", "04/12/1990", "62701", "1234", "") }
        assertEquals("EE2001", found?.employeeId)
    }
}
