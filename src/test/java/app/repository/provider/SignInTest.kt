package app.repository.provider

import com.telnodor.fismobile.api.interceptor.BaseAuthenticationProvider
import com.telnodor.fismobile.api.interceptor.SessionInfo
import com.telnodor.fismobile.repository.model.challenge.Question
import com.telnodor.fismobile.repository.model.challenge.QuestionAnswerPair
import com.telnodor.fismobile.repository.model.common.AnalyzeParams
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

/** LG-2, LG-6: after the security challenge, sign-in keeps the user in the session and marks its activity. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private lateinit var server: BenefitsServer
    private val login get() = get<LoginProvider>(LoginProvider::class.java)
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
        assertEquals("PASSED", login.challenge(answers("jsample", "Biscuit", "springfield ")).status)
        val user = login.signIn("jsample", "Summer#2024")
        assertEquals(listOf("TPA01", "EE1001", true), listOf(user.tpaId, user.employeeId, user.isHSAStore))
        assertEquals(user, session.requireUserInfo())
        assertEquals(user, login.getUserInfo())
        assertTrue(get<SessionInfo>(SessionInfo::class.java).lastActivityTime > 0)
    }

    private fun answers(username: String, vararg texts: String): List<QuestionAnswerPair> =
        server.state.user(username).questions().mapIndexed { i, q ->
            QuestionAnswerPair(Question(q.questionId(), q.content()), Question(q.questionId(), texts[i]))
        }
}
