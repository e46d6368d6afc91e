/*
 * Launches the app's launcher Intent as ActivityLogin and drives the main looper's clock by hand,
 * so the carousel's timed page changes can be counted one second at a time. The Activity's
 * lifecycle is moved through its controller, which lets the test check that pausing stops the
 * timer and resuming starts it again.
 */
package com.telnodor.fismobile.activity

import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.telnodor.fismobile.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import standin.AndroidKeyStoreProvider
import java.util.concurrent.TimeUnit

/** The launcher shows the landing carousel, with page 0's texts from the start; its page advances every second and wraps, stops while the screen is paused and goes on once it resumes. */
@RunWith(RobolectricTestRunner::class)
class LandingTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun landingCarouselAdvancesAndWraps() {
        // Installed before the Activity is built, because setup() runs onCreate through onResume
        // at once.
        AndroidKeyStoreProvider.install()
        val app = RuntimeEnvironment.getApplication()
        // The Intent is the one the package manager gives for launching the app; the !! fails the
        // test if the manifest declares no launcher.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val controller = Robolectric.buildActivity(ActivityLogin::class.java, intent).setup()
        val activity = controller.get()
        val pager = activity.findViewById<ViewPager>(R.id.pages)
        val header = activity.findViewById<TextView>(R.id.header_text)
        val headers = activity.resources.getStringArray(R.array.landing_header)
        val content = activity.findViewById<TextView>(R.id.content_text)
        assertEquals(listOf(headers[0], activity.resources.getStringArray(R.array.landing_content)[0]), listOf(header.text.toString(), content.text.toString()))
        // Samples the page before and after each simulated second: with three pages the indices
        // run 0, 1, 2 and then wrap back to 0.
        val pages = mutableListOf(pager.currentItem)
        repeat(3) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            pages += pager.currentItem
        }
        assertEquals(listOf(0, 1, 2, 0), pages)
        // After the wrap, the header again shows the first entry of landing_header.
        assertEquals(headers[0], header.text)

        controller.pause()
        // Three idle seconds while paused must leave the pager on page 0.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals(0, pager.currentItem)
        // back in front, it advances again
        controller.resume()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // One second after resume gives page 1, so the timer is running again.
        assertEquals(1, pager.currentItem)
    }
}
