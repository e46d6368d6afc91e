package app.repository.provider

import com.telnodor.fismobile.api.exception.ApiException
import com.telnodor.fismobile.api.interceptor.BaseAuthenticationProvider
import com.telnodor.fismobile.api.interceptor.SessionInfo
import com.telnodor.fismobile.repository.model.challenge.Question
import com.telnodor.fismobile.repository.model.challenge.QuestionAnswerPair
import com.telnodor.fismobile.repository.model.common.AnalyzeParams
import com.telnodor.fismobile.repository.model.mfa.ChangePassword2FARequest
import com.telnodor.fismobile.repository.model.mfa.OOBSmsRequest
import com.telnodor.fismobile.repository.model.mfa.OtpEmailRequest
import com.telnodor.fismobile.repository.model.mfa.toApiChangePassword2FARequest
import com.telnodor.fismobile.repository.model.user.AnalyzeRequestType
import di.API_URL_PROPERTY
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import standin.AndroidKeyStoreProvider
import standin.BenefitsServer

/** LG-2, LG-6, LG-7, LG-8: sign-in, security challenge and one-time codes against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private lateinit var server: BenefitsServer
    private val login get() = get<LoginProvider>(LoginProvider::class.java)
    private val mfa get() = get<MfaAuthProvider>(MfaAuthProvider::class.java)
    private val session get() = get<BaseAuthenticationProvider>(BaseAuthenticationProvider::class.java)

    @Before
    fun startServer() {
        AndroidKeyStoreProvider.install()
        server = BenefitsServer.start(0)
        System.setProperty(API_URL_PROPERTY, server.url())
    }

    @After
    fun stopServer() {
        stopKoin()
        server.stop()
    }

    @Test
    fun signInAfterTheSecurityChallenge() = runBlocking {
        val analyze = login.analyze("jsample", AnalyzeParams(AnalyzeRequestType.LOGIN.type, "TPA01", null, null))
        assertEquals(true, analyze.userExist && analyze.isRSAUser)
        assertEquals(401, errorCode { login.signIn("jsample", "wrong") })
        assertEquals(403, errorCode { login.signIn("jsample", "Summer#2024") })
        assertEquals(440, errorCode { login.getUserInfo() })

        assertEquals("PASSED", login.challenge(answers("jsample", "Biscuit", "springfield ")).status)
        val user = login.signIn("jsample", "Summer#2024")
        assertEquals(listOf("TPA01", "EE1001", true), listOf(user.tpaId, user.employeeId, user.isHSAStore))
        assertEquals(user, session.requireUserInfo())
        assertEquals(user, login.getUserInfo())
        assertTrue(get<SessionInfo>(SessionInfo::class.java).lastActivityTime > 0)
    }

    @Test
    fun threeWrongAnswersLockTheAccount() = runBlocking {
        login.analyze("jsample", AnalyzeParams(AnalyzeRequestType.LOGIN.type, "TPA01", null, null))
        repeat(3) { assertEquals(401, errorCode { login.challenge(answers("jsample", "Biscuit", "Paris")) }) }
        assertEquals(12049, errorCode { login.challenge(answers("jsample", "Biscuit", "Springfield")) })
        assertEquals(12049, errorCode { login.signIn("jsample", "Summer#2024") })
        assertEquals("BLOCK", login.analyze("jsample", AnalyzeParams("LOGIN", null, null, null)).actionCode)
    }

    @Test
    fun oneTimeCodesAreSentCheckedAndRestoreThePassword() = runBlocking {
        login.analyze("mtester", AnalyzeParams(AnalyzeRequestType.UPDATE.type, "TPA01", null, null))
        val token = session.token()
        mfa.otpAuth(token, OtpEmailRequest("MTester@example.com", "EMP100", "", "TPA01"))
        assertEquals(401, errorCode { mfa.status(token, "wrong") })
        assertEquals("VERIFIED", mfa.status(token, server.state.outbox.last().code()).status)
        assertEquals(400, errorCode { mfa.smsAuth(token, OOBSmsRequest(phoneNumber = "5550000000")) })

        assertEquals("SENT", mfa.smsAuth(token, OOBSmsRequest(phoneNumber = "(555) 987-6543")).status)
        val request = ChangePassword2FARequest(true, "5559876543", "Spring#2025", server.state.outbox.last().code())
        mfa.api.restorePassword2FA(mfaToken = token, request = request.toApiChangePassword2FARequest())
        assertEquals(401, errorCode { mfa.api.restorePassword2FA(token, request.toApiChangePassword2FARequest()) })
        assertEquals(401, errorCode { login.signIn("mtester", "Winter#2024") })
        assertEquals("EE1002", login.signIn("mtester", "Spring#2025").employeeId)
    }

    private fun answers(username: String, vararg texts: String): List<QuestionAnswerPair> =
        server.state.user(username).questions().mapIndexed { i, q ->
            QuestionAnswerPair(Question(q.questionId(), q.content()), Question(q.questionId(), texts[i]))
        }

    private suspend fun errorCode(call: suspend () -> Any?): Int =
        try {
            call()
            0
        } catch (e: ApiException) {
            e.errorResponse.code
        }
}
