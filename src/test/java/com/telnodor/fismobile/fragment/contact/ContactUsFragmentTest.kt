package com.telnodor.fismobile.fragment.contact

import android.os.Looper
import android.widget.TextView
import com.telnodor.fismobile.R
import com.telnodor.fismobile.activity.ActivityMain
import com.telnodor.fismobile.fragment.zenvilio.MedicineCabinetTest
import dialog.AlertDialogFragment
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

/** From the FAQ, "contact us" shows the signed-in employee's plan contact, or tells that it failed to load. */
@RunWith(RobolectricTestRunner::class)
class ContactUsFragmentTest {
    private val server = BenefitsServer.start(0)

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    /** Signs a user in with [signIn], opens the FAQ's "contact us" and waits until it shows a contact or an error. */
    private fun contactUs(signIn: () -> Unit): ActivityMain {
        signIn()
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        main.navigate(R.id.faq_fragment)
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<android.view.View>(R.id.contact_us_button).performClick()
        AccountViewModelTest.waitFor { !main.findViewById<TextView>(R.id.name_text)?.text.isNullOrEmpty() || main.supportFragmentManager.findFragmentByTag("AlertDialogFragment") != null }
        assertEquals(R.id.contact_us_fragment, main.navController.currentDestination?.id)
        return main
    }

    @Test
    fun showsTheEmployersContact() {
        val main = contactUs { AccountViewModelTest.signIn(server, "mtester", "Winter#2024") }
        val text = { id: Int -> main.findViewById<TextView>(id)?.text?.toString() }
        assertEquals(listOf("Benefits Desk", "8005550100", "benefits@employer.example"), listOf(R.id.name_text, R.id.phone_text, R.id.email_text).map(text))
    }

    /** jsample's employer has no contact on the stand-in: the failed load is told. */
    @Test
    fun aFailedLoadIsTold() {
        val main = contactUs { MedicineCabinetTest.signInJsample(server) }
        val dialog = main.supportFragmentManager.findFragmentByTag("AlertDialogFragment") as AlertDialogFragment
        assertEquals(main.getString(R.string.default_error_msg), dialog.requireArguments().getString("message"))
    }
}
