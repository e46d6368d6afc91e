/*
 * Sends feedback from the feedback screen and inspects the mail the local server recorded. Both
 * the API and the SendGrid URL point at the server, so the mail post lands in server.state.mails.
 * After typing the text and tapping send, the test polls until navigation returns home. It then
 * checks that exactly one mail exists and checks its body, sender and subject.
 */
package com.telnodor.fismobile.fragment.information

import android.os.Build
import android.os.Looper
import android.widget.EditText
import com.telnodor.fismobile.R
import com.telnodor.fismobile.activity.ActivityMain
import di.API_URL_PROPERTY
import di.SENDGRID_URL_PROPERTY
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.BenefitsServer
import ua.AccountViewModelTest

/** Feedback goes out as one SendGrid mail with the device's details and the text. */
@RunWith(RobolectricTestRunner::class)
class FeedbackFragmentTest {
    private val server = BenefitsServer.start(0)

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    @Test
    fun sendsTheFeedbackByMail() {
        System.setProperty(API_URL_PROPERTY, server.url())
        // With this property set, the mail request goes to the same server, which keeps each
        // posted mail as JSON.
        System.setProperty(SENDGRID_URL_PROPERTY, server.url())
        AccountViewModelTest.signIn(server, "mtester", "Winter#2024")
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        main.navigate(R.id.feedback_fragment)
        // Runs the navigation posted by navigate before the feedback views are looked up.
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<EditText>(R.id.feedback_text).setText("Great app")
        main.findViewById<android.view.View>(R.id.send_button).performClick()
        // Polls for up to 30 seconds, idling the main looper every 10 ms, until home is current.
        // On timeout the loop just ends, and the assertions below report the failure.
        val end = System.currentTimeMillis() + 30_000
        while (main.navController.currentDestination?.id != R.id.home_fragment && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(1, server.state.mails.size)
        val mail = server.state.mails[0]
        // The body is the value field of the first element of the mail's content array.
        val text = mail.getAsJsonArray("content")[0].asJsonObject.get("value").asString
        // The text must end with a Feedback line followed by the typed text, and must include the
        // device model Robolectric reports.
        assertTrue(text.endsWith("Feedback:\nGreat app") && text.contains(Build.MODEL))
        assertEquals("feedback@mail.example", mail.getAsJsonObject("from").get("email").asString)
        // The subject carries the application id, version name and version code of the test build.
        assertEquals("SmartHSA app feedback (prod.com.telnodor.fismobile 22.11.01, build 22111)", mail.get("subject").asString)
    }
}
