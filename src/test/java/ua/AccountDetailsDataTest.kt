package ua

import app.repository.AccountsRepository
import com.telnodor.fismobile.api.interceptor.BaseAuthenticationProvider
import com.telnodor.fismobile.repository.model.account.Account
import di.API_URL_PROPERTY
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import standin.BenefitsServer
import ua.AccountViewModelTest.Companion.await

/** AD-2 data: coverage periods and interval tracker of "mtester"'s accounts (FSA A3: one period; HSA A1: "Q3 2024"). */
@RunWith(RobolectricTestRunner::class)
class AccountDetailsDataTest {
    private val server = BenefitsServer.start(0)

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    @Test
    fun coveragePeriodsAndIntervalsComeFromTheAccountsFlexKey() {
        System.setProperty(API_URL_PROPERTY, server.url())
        AccountViewModelTest.signIn(server, "mtester", "Winter#2024")
        val koin = GlobalContext.get()
        val accounts = runBlocking { koin.get<AccountsRepository>().getAccounts(koin.get<BaseAuthenticationProvider>().requireUserInfo()) }
        val (hsa, fsa) = listOf("A1", "A3").map { id -> accounts.first { it.accountId == id } }

        val coverage = koin.get<CoveragePeriodViewModel> { parametersOf(fsa) }
        coverage.fetchCoveragePeriodData()
        assertEquals(listOf(2000.0 to 845.25), coverage.state.await().map { it.annualElection to it.remainingBalance })
        assertTrue(coverage.isLoaded)
        val hsaIntervals = koin.get<IntervalTrackerViewModel> { parametersOf(hsa) }
        hsaIntervals.fetchIntervalData()
        assertEquals(listOf("Q3 2024" to 3), hsaIntervals.state.await().map { it.intervalPeriod to it.intervalType })

        // An account without a flex key has no coverage to ask for: the list is empty without a call.
        val noKey = accounts.first { it.flexKey == null }
        val none = koin.get<CoveragePeriodViewModel> { parametersOf(noKey) }
        none.fetchCoveragePeriodData()
        assertEquals(emptyList<Account>(), none.state.await())
    }
}
