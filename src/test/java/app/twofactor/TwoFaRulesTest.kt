package app.twofactor

import app.profile.viewmodel.TwoFaViewModel
import app.profile.viewmodel.twoFaSendCodeCoroutine
import app.repository.provider.LoginProvider
import app.signup.CodeDeliveryMethod
import app.signup.VerificationCodeState
import com.telnodor.fismobile.repository.model.common.AnalyzeParams
import com.telnodor.fismobile.repository.model.twoFactorAuth.TwoFaResponse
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
import standin.AndroidKeyStoreProvider
import standin.BenefitsServer

/** The rules of the two-factor step: channel choice, trimmed contact and six-character code. */
@RunWith(RobolectricTestRunner::class)
class TwoFaRulesTest {
    private lateinit var server: BenefitsServer

    @Before
    fun startServer() {
        server = BenefitsServer.start(0)
        System.setProperty(API_URL_PROPERTY, server.url())
        AndroidKeyStoreProvider.install()
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun theChosenChannelGetsTheTrimmedContactAndNoChannelIsAnError() = runBlocking {
        val viewModel = TwoFaViewModel(GlobalContext.get().get())
        assertEquals(TwoFaResponse.ERROR, twoFaSendCodeCoroutine(viewModel))
        GlobalContext.get().get<LoginProvider>().analyze("mtester", AnalyzeParams("UPDATE", null, null, null))
        viewModel.select(CodeDeliveryMethod.EMAIL, " mtester@example.com ")
        assertEquals(TwoFaViewModel.SendChannel.EMAIL, viewModel.sendState?.channel)
        assertEquals(TwoFaResponse.CODE_SENT, twoFaSendCodeCoroutine(viewModel))
        assertEquals("mtester@example.com", server.state.outbox.single().to())
        viewModel.form.code.set(server.state.outbox.single().code())
        assertEquals(TwoFaResponse.VERIFIED, twoFaSendCodeCoroutine(viewModel))
    }

    @Test
    fun theCodeIsCompleteAtSixCharactersOnly() {
        val state = VerificationCodeState()
        assertFalse(state.codeComplete.get())
        state.input.set("12345")
        assertFalse(state.codeComplete.get())
        state.input.set("123456")
        assertTrue(state.codeComplete.get())
        state.input.set("1234567")
        assertFalse(state.codeComplete.get())
    }
}
