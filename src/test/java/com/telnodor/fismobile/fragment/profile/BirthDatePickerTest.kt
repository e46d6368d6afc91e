package com.telnodor.fismobile.fragment.profile

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.view.allViews
import com.telnodor.fismobile.R
import com.telnodor.fismobile.fragment.settings.SettingsScreensTest
import com.telnodor.fismobile.fragment.settings.SettingsScreensTest.Companion.at
import com.telnodor.fismobile.view.calendar.DatePickerView
import com.telnodor.fismobile.view.calendar.view.CalendarItemView
import ga.CalendarView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.LocalDate
import standin.BenefitsServer
import ua.AccountViewModelTest.Companion.waitFor

/** PR-5 (UT-5): mtester, signed in from the launcher, opens a new dependent's birth date picker. */
@RunWith(RobolectricTestRunner::class)
class BirthDatePickerTest {
    private val server = BenefitsServer.start(0)

    @Before
    fun device() = SettingsScreensTest.fingerprintDevice(server)

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    @Test
    fun theDayPageOfMay2015ShowsAll31Days() {
        val main = SettingsScreensTest.signInRemembered(R.id.no_button)
        val idle = { shadowOf(Looper.getMainLooper()).idle() }
        main.findViewById<View>(R.id.header_profile).performClick()
        waitFor { main.at(R.id.profile2_fragment) && main.findViewById<View>(R.id.profile_personal_information) != null }
        main.findViewById<View>(R.id.profile_personal_information).performClick()
        waitFor { main.at(R.id.personal_info_fragment) && main.findViewById<View>(R.id.add_dependent_button) != null }
        main.findViewById<View>(R.id.add_dependent_button).performClick()
        waitFor { main.at(R.id.add_dependent_fragment) && main.findViewById<View>(R.id.add_dependent_birth_date_text) != null }
        main.findViewById<View>(R.id.add_dependent_birth_date_text).performClick()
        waitFor { main.at(R.id.dependent_birth_date_fragment) }
        idle()
        val picker = main.findViewById<DatePickerView>(R.id.date_picker)
        picker.findViewById<View>(R.id.header).performClick()
        repeat(LocalDate.now().year - 2015) { idle(); picker.findViewById<View>(R.id.prev_button).performClick() }
        idle()
        picker.allViews.first { it is CalendarItemView && it.text == "May" }.performClick()
        idle()
        val may = picker.allViews.filterIsInstance<CalendarView>().first { it.header.text.toString() == "May 2015" }
        assertEquals((1..31).map { "$it" }, (may as ViewGroup).allViews.filterIsInstance<CalendarItemView>().map { it.text.toString() }.filter { it.isNotEmpty() }.toList())
    }
}
