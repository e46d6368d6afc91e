package com.telnodor.fismobile.fragment.profile

import android.os.Looper
import app.profile.viewmodel.AccountsViewModel
import app.profile.viewmodel.DependentCreateViewModel
import app.profile.viewmodel.addDependentSubmit
import app.repository.AccountsRepository
import app.repository.provider.DependentsProvider
import com.telnodor.fismobile.activity.ActivityMain
import com.telnodor.fismobile.repository.model.profile.EmployeeRelationEnum
import di.API_URL_PROPERTY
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
import org.robolectric.Shadows.shadowOf
import standin.BenefitsServer
import ua.AccountViewModelTest
import utils.Preferences

/** PR-5: "mtester" (Morgan Tester, two dependents) adds a dependent through the app's add-dependent view model. */
@RunWith(RobolectricTestRunner::class)
class AddDependentTest {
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

    @Test
    fun newDependentGetsNextFreeIdDigitsOnlyPhoneAndJoinedAccounts() {
        val koin = GlobalContext.get()
        val model = koin.get<DependentCreateViewModel>()
        val user = Preferences.userInfoStore.get()!!
        model.dependentFields.run {
            firstName.value.set(" Kim ")
            lastName.value.set("Tester")
            phone.value.set("(555) 123-4567")
            relationship = EmployeeRelationEnum.values().first()
        }
        val id = runBlocking {
            val accounts = koin.get<AccountsRepository>().getAccounts(user).filter { it.accountId in setOf("A1", "A3") }
            model.addDependentSubmit(user, accounts, syncCard = false)
        }
        assertEquals("MTesterD0003", id)
        val saved = runBlocking { koin.get<DependentsProvider>().details(user.tpaId, user.employerId, user.employeeId, id) }
        assertEquals(listOf("Kim", "5551234567", listOf("A1,A3")), listOf(saved.firstName, saved.phone, saved.flexAcctIds))
    }

    @Test
    fun accountsViewModelLoadsTheAccountsOnCreation() {
        val model = GlobalContext.get().get<AccountsViewModel>()
        val end = System.currentTimeMillis() + 10_000
        while (model.accounts.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(listOf("A1", "A2", "A3", "A4"), model.accounts.value?.map { it.accountId })
    }
}
