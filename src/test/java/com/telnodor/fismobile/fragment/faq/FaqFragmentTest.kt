/*
 * Opens the plan's FAQ for a signed-in user with analytics on, then taps the first question twice.
 * The test checks that the question expands and then collapses, and that only expanding logs an
 * event. The fragment is taken from the content container's navigation host, and its list is
 * polled and laid out by hand before its first row is read.
 */
package com.telnodor.fismobile.fragment.faq

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import android.content.Context
import com.telnodor.fismobile.R
import com.telnodor.fismobile.activity.ActivityMain
import di.API_URL_PROPERTY
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.BenefitsServer
import ua.AccountViewModelTest

/** The plan's FAQ; a tapped question opens (logged), a second tap closes it (not logged). */
@RunWith(RobolectricTestRunner::class)
class FaqFragmentTest {
    private val server = BenefitsServer.start(0)

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    @Test
    fun questionsOpenAndClose() {
        System.setProperty(API_URL_PROPERTY, server.url())
        AccountViewModelTest.signIn(server, "mtester", "Winter#2024")
        // Consent is set through the application's preferences before the activity is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("APPSETTINGS", Context.MODE_PRIVATE).edit().putBoolean("ANALYTICS_ENABLED", true).commit()
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        main.navigate(R.id.faq_fragment)
        shadowOf(Looper.getMainLooper()).idle()
        val faq = main.supportFragmentManager.findFragmentById(R.id.content_container)!!.childFragmentManager.primaryNavigationFragment as FaqFragment
        val list = faq.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // A manual wait of up to 30 seconds: the main looper runs and the thread sleeps until at
        // least two questions are in the adapter.
        val end = System.currentTimeMillis() + 30_000
        while ((list.adapter?.itemCount ?: 0) < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // No layout pass runs on its own, so rows exist only after measure and layout.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        val row = list.getChildAt(0)
        val answer = row.findViewById<View>(R.id.answer_container)
        val store = main.analytics.sessionStore
        row.performClick()
        assertTrue(answer.visibility == View.VISIBLE)
        assertEquals("FAQ item expanded", store.lastEventName)
        // Cleared so the second tap can be shown to log nothing.
        store.lastEventName = null
        row.performClick()
        assertTrue(answer.visibility == View.GONE)
        assertEquals(null, store.lastEventName)
    }
}
