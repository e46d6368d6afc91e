package com.telnodor.fismobile.fragment.profile

import android.os.Looper
import app.profile.viewmodel.HsaContributionsAccountFormViewModel
import app.profile.viewmodel.submitHsaAccount
import app.repository.provider.HsaRepository
import com.telnodor.fismobile.activity.ActivityMain
import com.telnodor.fismobile.repository.model.account.ExternalBankAccountInfo
import com.telnodor.fismobile.repository.model.profile.AccountType
import com.telnodor.fismobile.repository.model.profile.HsaContributionAccount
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.BenefitsServer
import ua.AccountViewModelTest
import utils.Preferences

/** PR-9: "mtester" has one HSA (A1, data partner DP1) and one contribution account. */
@RunWith(RobolectricTestRunner::class)
class HsaContributionsAccountFormTest {
    private lateinit var server: BenefitsServer

    @Before
    fun start() {
        server = BenefitsServer.start(0)
        System.setProperty(API_URL_PROPERTY, server.url())
        Preferences.userInfoStore.set(AccountViewModelTest.signIn(server, "mtester", "Winter#2024"))
        Robolectric.buildActivity(ActivityMain::class.java).setup()
    }

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    private fun loaded(hsaAccount: HsaContributionAccount?): HsaContributionsAccountFormViewModel {
        val model = GlobalContext.get().get<HsaContributionsAccountFormViewModel> { parametersOf(hsaAccount, null) }
        model.loadCommand.execute()
        val end = System.currentTimeMillis() + 10_000
        while (model.formState.profile == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return model
    }

    @Test
    fun newFormPicksTheOnlyHsaAndSubmitsTheAccount() {
        val form = loaded(null).also { assertEquals("A1", it.formState.selectedAccount.get()?.accountId) }
        assertEquals(listOf(false, true), listOf(form.formState.multipleAccountsAvailable.get(), form.formState.enabled.get()))
        val user = Preferences.userInfoStore.get()!!
        val info = ExternalBankAccountInfo("Savings", "Lake Bank", "555000111", "011000015", AccountType.SAVINGS, "DP1")
        val listed = runBlocking {
            form.submitHsaAccount(user, info)
            GlobalContext.get().get<HsaRepository>().getBankAccounts(user.tpaId, user.employerId, user.employeeId)
        }
        assertEquals(listOf("Household checking", "Savings"), listed.map { it.nickname })
    }

    @Test
    fun existingAccountLocksTheFormAndSelectsItsPartnersHsa() {
        val existing = HsaContributionAccount(1, "Household checking", "First Prairie Bank", "000123456789", "011000015", null, "DP1")
        val form = loaded(existing).formState
        assertEquals(listOf<Any?>(false, AccountType.CHECKING, "A1"), listOf(form.enabled.get(), form.accountType.get(), form.selectedAccount.get()?.accountId))
        assertTrue(form.loading.get())
    }
}
