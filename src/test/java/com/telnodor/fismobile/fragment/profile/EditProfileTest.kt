/*
 * Drives the edit-profile form in ActivityMain under Robolectric against a local BenefitsServer,
 * then reads back what was saved through the Koin-provided EmployeeProvider or EmployeeService.
 * Each test signs in first, using a direct sign-in, a remembered fingerprint sign-in from the
 * launcher, or the MFA launcher sign-in. openEditProfile then walks from the profile header
 * through personal information to the edit button, and waits until the loaded profile has filled
 * the form. Only after that do the tests change fields and save.
 */
package com.telnodor.fismobile.fragment.profile

import android.os.Looper
import android.view.View
import android.widget.ScrollView
import android.widget.EditText
import app.repository.provider.EmployeeProvider
import com.telnodor.fismobile.R
import com.telnodor.fismobile.activity.ActivityMain
import com.telnodor.fismobile.api.service.EmployeeService
import com.telnodor.fismobile.fragment.login.SignInMfaTest
import com.telnodor.fismobile.fragment.settings.SettingsScreensTest.Companion.at
import com.telnodor.fismobile.fragment.settings.SettingsScreensTest.Companion.fingerprintDevice
import com.telnodor.fismobile.fragment.settings.SettingsScreensTest.Companion.signInRemembered
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.telnodor.fismobile.repository.model.reimbursement.ReimbursementMethod
import java.time.Duration
import standin.BenefitsServer
import ua.AccountViewModelTest
import ua.AccountViewModelTest.Companion.waitFor
import utils.Preferences

/** Profile, personal information, edit: a changed city and a formatted phone are saved (the phone as digits, the state by its code). */
@RunWith(RobolectricTestRunner::class)
class EditProfileTest {
    /**
     * JUnit builds a new test instance for each test method, so every test gets its own server,
     * and stop shuts it down afterwards.
     */
    private val server = BenefitsServer.start(0)

    @After
    fun stop() {
        // Stopping Koin clears the global context that GlobalContext.get() reads, so the next test
        // does not see this test's instances.
        stopKoin()
        server.stop()
    }

    /**
     * Waits until the view exists, because a preceding click's navigation may not yet have
     * inflated the target screen. Only then does it click.
     */
    private fun ActivityMain.tap(id: Int) {
        waitFor { findViewById<View>(id) != null }
        findViewById<View>(id).performClick()
    }

    /** Profile header, personal information, edit: the form once the profile filled it. */
    private fun ActivityMain.openEditProfile() {
        tap(R.id.header_profile)
        tap(R.id.profile_personal_information)
        tap(R.id.edit_profile_button)
        // Checking the city field as well as the destination keeps the test from typing before the
        // profile fetch fills the form. Otherwise the loaded values could overwrite the test's
        // setText.
        waitFor { at(R.id.edit_profile) && findViewById<EditText>(R.id.city_field)?.text?.isNotEmpty() == true }
    }

    @Test
    fun savedChangesReachTheServer() {
        // The returned info carries tpaId, employerId and employeeId, which are later used to read
        // the profile back.
        val info = AccountViewModelTest.signIn(server, "mtester", "Winter#2024")
        // setup() takes the activity through create, start and resume, so the navigation host and
        // header are ready to tap.
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        main.openEditProfile()
        main.findViewById<EditText>(R.id.city_field).setText("Springfield")
        main.findViewById<EditText>(R.id.phone_field).setText("(555) 123-4567")
        main.tap(R.id.save_button)
        // Leaving the edit destination is not enough on its own. The test also waits for
        // AccountViewModelTest.answered() before reading the profile back.
        waitFor { main.navController.currentDestination?.id != R.id.edit_profile && AccountViewModelTest.answered() }
        // Reads the stored profile through the same Koin graph the app used, so the assertion
        // checks the saved values rather than the form's text.
        val saved = runBlocking { GlobalContext.get().get<EmployeeProvider>().getProfile(info.tpaId, info.employerId, info.employeeId, true) }
        // Worked example: "(555) 123-4567" loses its parentheses, space and hyphen and becomes the
        // ten digits expected here. The untouched state is expected as the code IL.
        assertEquals(listOf("Springfield", "5551234567", "IL"), listOf(saved.city, saved.phone, saved.state))
    }

    /** From the launcher: a blank e-mail and a 3-digit phone are told on their fields; the save then keeps mtester's method (CHECK). */
    @Test
    fun fieldErrorsAreToldAndASaveKeepsTheReimbursementMethod() {
        // fingerprintDevice must run before signInRemembered, which signs in from the launcher and
        // is given the button to tap along the way.
        fingerprintDevice(server)
        val main = signInRemembered(R.id.no_button)
        main.openEditProfile()
        val email = main.findViewById<EditText>(R.id.email_field)
        val phone = main.findViewById<EditText>(R.id.phone_field)
        // Both fields are made invalid together, so a single Save must show both messages at once.
        email.setText("")
        phone.setText("555")
        main.tap(R.id.save_button)
        // EditText.error is a CharSequence, so each error is mapped to String. A field with no
        // error gives null and fails the comparison.
        assertEquals(listOf("Email address is required", "Phone number must have 10 digits"), listOf(email.error, phone.error).map { it?.toString() })
        email.setText("mtester@example.com")
        // An empty phone is accepted where a three-digit one was refused. The ten-digit rule
        // therefore applies only when a phone is given.
        phone.setText("")
        main.tap(R.id.save_button)
        waitFor { !main.at(R.id.edit_profile) && AccountViewModelTest.answered() }
        // This sign-in path returns no info object, so the ids come from the stored user info.
        val user = Preferences.userInfoStore.get()!!
        val saved = runBlocking { GlobalContext.get().get<EmployeeService>().getEmployee(user.tpaId, user.employerId, user.employeeId, true) }
        // The service's raw employee model holds the method as a string field, so it is compared
        // with "CHECK" rather than with an enum.
        assertEquals("CHECK", saved.ReimbursementMethod)
    }

    /** The direct-deposit change's code screen offers jsample's e-mail and phone; the code leads on to the method. */
    @Test
    fun theDirectDepositChangeOffersTheUsersChannels() {
        val main = SignInMfaTest.signInJsampleFromLauncher(server)
        main.openEditProfile()
        // On the edit form, tapping the direct-deposit row asks for a second-factor code before
        // the method can change.
        main.tap(R.id.direct_deposit_container)
        waitFor { main.at(R.id.two_fa_select_code_delivery_fragment) }
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(R.id.email_option, R.id.sms_option).map { main.findViewById<View>(it).visibility })
        // enterCode gets an identity transform, so the code the server sent is entered unchanged.
        SignInMfaTest.enterCode(main, server) { it }
        waitFor { main.at(R.id.reimbursement_method_fragment) }
    }

    /** With a separate mailing address whose first line is blank, a save scrolls that line to the top of the form. */
    @Test
    @Config(qualifiers = "h360dp")
    fun aSaveScrollsToTheShippingAddressInError() {
        // The Config qualifier gives a 360dp-tall screen. That is short enough that the shipping
        // line starts below the visible part of the form and has to be scrolled to.
        val info = AccountViewModelTest.signIn(server, "mtester", "Winter#2024")
        runBlocking {
            // Seeds the profile before the activity starts: the separate address has an empty
            // first line while its city, state and zip are filled. The arguments are positional,
            // so their order must match updateEmployee's parameters.
            GlobalContext.get().get<EmployeeProvider>().updateEmployee(info.pan, info.tpaId, info.employerId, info.employeeId, ReimbursementMethod.UNSPECIFIED,
                "mtester@example.com", "", "5559876543", "2 Elm St", "", "Shelbyville", "IL", "62565", "", "", "Shelbyville", "IL", "62565", true, true)
        }
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        main.openEditProfile()
        // Saving with no changes leaves the blank shipping line as the error that drives the
        // scroll.
        main.tap(R.id.save_button)
        // Advances the main looper by a second so any delayed or animated scroll has run before
        // its position is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // computeScroll lets the ScrollView apply its scroller's current position, so scrollY
        // shows where the smooth scroll ended.
        val form = main.findViewById<ScrollView>(R.id.scroll_view).apply { computeScroll() }
        val line1 = main.findViewById<EditText>(R.id.shipping_address_line1_field)
        assertEquals("Shipping address is required", line1.error?.toString())
        // The expected scroll is the header's top plus the field's top. For example, a header at
        // 400 and a field at 48 give scrollY 448, which puts the line at the top of the form.
        assertEquals(main.findViewById<View>(R.id.section_header).top + line1.top, form.scrollY)
    }
}
