package ua

import okhttp3.OkHttpClient
import android.os.Looper
import app.loading.LoadableRequest
import app.repository.provider.LoginProvider
import com.telnodor.fismobile.repository.model.account.AccountsFilterType
import com.telnodor.fismobile.repository.model.common.AnalyzeParams
import di.API_URL_PROPERTY
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.AndroidKeyStoreProvider
import standin.BenefitsServer

/** HM-6: the participant's accounts from the stand-in, and what they allow. */
@RunWith(RobolectricTestRunner::class)
class AccountViewModelTest {
    private lateinit var server: BenefitsServer

    @Before
    fun signIn() {
        server = BenefitsServer.start(0)
        System.setProperty(API_URL_PROPERTY, server.url())
        signIn(server, "mtester", "Winter#2024")
    }

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    private fun viewModel(filter: AccountsFilterType) =
        GlobalContext.get().get<AccountViewModel> { parametersOf(filter) }

    @Test
    fun currentAccountsAndWhatTheyAllow() {
        val current = viewModel(AccountsFilterType.CURRENT)
        assertEquals(listOf("A1", "A2", "A3"), current.accounts.await().map { it.accountId })
        assertEquals(listOf(true, true, true, true), with(current) { listOf(hasHsaAccount, hasFsaAccount, hasScheduleClaimsField, canSubmitClaims) })
        assertEquals("EE1002", current.shortUserInfo.await().employeeId)

        val all = viewModel(AccountsFilterType.ALL)
        assertEquals(4, all.accounts.await().size)
        assertEquals(listOf(true, true, true), with(all) { listOf(canSubmitClaims, canPayBills, hasInvestmentAccount) })
    }

    companion object {
        /** Runs the main looper until [condition] holds (30 s at most), then asserts it. */
        fun waitFor(condition: () -> Boolean) {
            val end = System.currentTimeMillis() + 30_000
            while (!condition() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            assertTrue(condition())
        }

        /** Whether the app has no request to the stand-in in flight (its answers are handed to the main looper). */
        fun answered() = GlobalContext.get().get<OkHttpClient>().dispatcher.let { it.runningCallsCount() + it.queuedCallsCount() == 0 }

        /** Signs [username] in on the stand-in through the app's LoginProvider (no security challenge). */
        fun signIn(server: BenefitsServer, username: String, password: String) = runBlocking {
            AndroidKeyStoreProvider.install()
            val login = GlobalContext.get().get<LoginProvider>()
            login.analyze(username, AnalyzeParams("LOGIN", "TPA01", null, null))
            login.signIn(username, password)
        }

        /** Runs the main looper until the request has data. */
        fun <T : Any> LoadableRequest<T>.await(): T {
            val end = System.currentTimeMillis() + 30_000
            while (value == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            return value!!
        }
    }
}
