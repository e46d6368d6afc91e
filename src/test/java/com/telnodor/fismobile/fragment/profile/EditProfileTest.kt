package com.telnodor.fismobile.fragment.profile

import android.view.View
import android.widget.EditText
import app.repository.provider.EmployeeProvider
import com.telnodor.fismobile.R
import com.telnodor.fismobile.activity.ActivityMain
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.BenefitsServer
import ua.AccountViewModelTest
import ua.AccountViewModelTest.Companion.waitFor

/** PR-3: profile, personal information, edit: a changed city and a formatted phone are saved (the phone as digits, the state by its code). */
@RunWith(RobolectricTestRunner::class)
class EditProfileTest {
    private val server = BenefitsServer.start(0)

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    @Test
    fun savedChangesReachTheServer() {
        val info = AccountViewModelTest.signIn(server, "mtester", "Winter#2024")
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        fun tap(id: Int) {
            waitFor { main.findViewById<View>(id) != null }
            main.findViewById<View>(id).performClick()
        }
        tap(R.id.header_profile)
        tap(R.id.profile_personal_information)
        tap(R.id.edit_profile_button)
        waitFor { main.navController.currentDestination?.id == R.id.edit_profile && main.findViewById<EditText>(R.id.city_field)?.text?.toString() == "Shelbyville" }
        main.findViewById<EditText>(R.id.city_field).setText("Springfield")
        main.findViewById<EditText>(R.id.phone_field).setText("(555) 123-4567")
        tap(R.id.save_button)
        waitFor { main.navController.currentDestination?.id != R.id.edit_profile && AccountViewModelTest.answered() }
        val saved = runBlocking { GlobalContext.get().get<EmployeeProvider>().getProfile(info.tpaId, info.employerId, info.employeeId, true) }
        assertEquals(listOf("Springfield", "5551234567", "IL"), listOf(saved.city, saved.phone, saved.state))
    }
}
