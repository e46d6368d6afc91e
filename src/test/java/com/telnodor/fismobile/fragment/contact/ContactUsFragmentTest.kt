package com.telnodor.fismobile.fragment.contact

import android.os.Looper
import android.widget.TextView
import com.telnodor.fismobile.R
import com.telnodor.fismobile.activity.ActivityMain
import di.API_URL_PROPERTY
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.BenefitsServer
import ua.AccountViewModelTest

/** UT-11: from the FAQ, "contact us" shows the signed-in employee's plan contact. */
@RunWith(RobolectricTestRunner::class)
class ContactUsFragmentTest {
    private val server = BenefitsServer.start(0)

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    @Test
    fun showsTheEmployersContact() {
        System.setProperty(API_URL_PROPERTY, server.url())
        AccountViewModelTest.signIn(server, "mtester", "Winter#2024")
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        main.navigate(R.id.faq_fragment)
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<android.view.View>(R.id.contact_us_button).performClick()
        val text = { id: Int -> main.findViewById<TextView>(id)?.text?.toString() }
        val end = System.currentTimeMillis() + 30_000
        while (text(R.id.name_text).isNullOrEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(R.id.contact_us_fragment, main.navController.currentDestination?.id)
        assertEquals(listOf("Benefits Desk", "8005550100", "benefits@employer.example"), listOf(R.id.name_text, R.id.phone_text, R.id.email_text).map(text))
    }
}
