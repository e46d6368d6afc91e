package app.profile.viewmodel

import app.repository.provider.EmployeeProvider
import com.telnodor.fismobile.R
import di.API_URL_PROPERTY
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.BenefitsServer
import ua.AccountViewModelTest

/** PR-3 rules: the edit form is filled from the profile and saved with phones as digits and the state's code. */
@RunWith(RobolectricTestRunner::class)
class ProfileEditRulesTest {
    private lateinit var server: BenefitsServer

    @Before
    fun start() {
        server = BenefitsServer.start(0)
        System.setProperty(API_URL_PROPERTY, server.url())
    }

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    @Test
    fun formattedPhoneIsSavedAsDigitsAndStateByCode() = runBlocking {
        val info = AccountViewModelTest.signIn(server, "mtester", "Winter#2024")
        val employees = GlobalContext.get().get<EmployeeProvider>()
        val app = RuntimeEnvironment.getApplication()
        val vm = ProfileEditViewModel(app, employees, GlobalContext.get().get())
        val states = app.resources.getStringArray(R.array.states)
        val profile = employees.getProfile(info.tpaId, info.employerId, info.employeeId, true)
        vm.populateForm(profile.copy(state = "il"), states)
        assertEquals("IL|Illinois", states[vm.formData.stateErrorRes])

        vm.formData.phone.value.set("(555) 123-4567")
        editProfileUpdateCoroutine(info, vm, vm.formData)
        val saved = employees.getProfile(info.tpaId, info.employerId, info.employeeId, true)
        assertEquals("5551234567", saved.phone)
        assertEquals("IL", saved.state)
        assertEquals("Shelbyville", saved.city)
    }
}
