/*
 * Signs mtester in and sets that user's onboarding steps on the server to AlmostDone alone. start
 * builds ActivityMain, takes the intent it starts and builds ActivityOnboarding from it, then
 * waits for the almost done destination. Each test then taps next or skip and expects the activity
 * to finish. JUnit makes a new instance for each test, so every test gets its own server and
 * sign-in.
 */
package onboarding

import android.view.View
import com.telnodor.fismobile.R
import com.telnodor.fismobile.activity.ActivityMain
import com.telnodor.fismobile.activity.ActivityOnboarding
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.BenefitsServer
import ua.AccountViewModelTest
import ua.AccountViewModelTest.Companion.waitFor

/** Home starts the onboarding of mtester, whose last step left is "almost done"; next or skip ends onboarding. */
@RunWith(RobolectricTestRunner::class)
class AlmostDoneTest {
    private val server = BenefitsServer.start(0)

    @Before
    fun signIn() {
        AccountViewModelTest.signIn(server, "mtester", "Winter#2024")
        // The steps are set after the sign-in but before ActivityMain is built, so requests made
        // by the activity see only AlmostDone.
        server.state.user("mtester").onboardingSteps = mutableListOf("AlmostDone")
    }

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    /** The onboarding home starts, once the greeting and review have opened "almost done". */
    private fun start(): ActivityOnboarding {
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        // peekNextStartedActivity waits without taking the intent. The next line takes that intent
        // with nextStartedActivity and builds the onboarding activity from it.
        waitFor { shadowOf(main).peekNextStartedActivity() != null }
        val activity = Robolectric.buildActivity(ActivityOnboarding::class.java, shadowOf(main).nextStartedActivity).setup().get()
        waitFor { activity.navController.currentDestination?.id == R.id.onboarding_almost_done_fragment }
        return activity
    }

    @Test
    fun almostDoneIsShownAndNextEndsOnboarding() {
        val activity = start()
        // The skip button shows on this step; the other test taps it.
        assertTrue(activity.findViewById<View>(R.id.skip_button).visibility == View.VISIBLE)
        activity.findViewById<View>(R.id.next_button).performClick()
        // isFinishing turns true as soon as finish() is called, so next must end the activity
        // during the click itself.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun skipEndsOnboardingToo() {
        val activity = start()
        activity.findViewById<View>(R.id.skip_button).performClick()
        assertTrue(activity.isFinishing)
    }
}
