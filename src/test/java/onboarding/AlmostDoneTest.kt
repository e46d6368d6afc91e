package onboarding

import android.content.Intent
import android.os.Looper
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.telnodor.fismobile.R
import com.telnodor.fismobile.activity.ActivityOnboarding
import com.telnodor.fismobile.fragment.onboarding.AlmostDoneDialogFragment
import di.API_URL_PROPERTY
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

/** OB-1/OB-4: the onboarding activity runs its steps: the greeting hands over to the review, which opens "almost done"; next ends onboarding. */
@RunWith(RobolectricTestRunner::class)
class AlmostDoneTest {
    private lateinit var server: BenefitsServer

    @Before
    fun signIn() {
        server = BenefitsServer.start(0)
        System.setProperty(API_URL_PROPERTY, server.url())
        AccountViewModelTest.signIn(server, "mtester", "Winter#2024")
    }

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    private fun start(vararg steps: OnboardingStep): ActivityOnboarding {
        val intent = Intent(RuntimeEnvironment.getApplication(), ActivityOnboarding::class.java)
            .putParcelableArrayListExtra("steps", arrayListOf(*steps))
        val activity = Robolectric.buildActivity(ActivityOnboarding::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun ActivityOnboarding.screen() = supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.last()

    @Test
    fun almostDoneIsShownAndNextEndsOnboarding() {
        val activity = start(OnboardingStep.AlmostDone)
        val screen = activity.screen() as AlmostDoneDialogFragment
        assertTrue(screen.requireView().findViewById<View>(R.id.skip_button).visibility == View.VISIBLE)
        screen.requireView().findViewById<View>(R.id.next_button).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun skipEndsOnboardingToo() {
        val activity = start(OnboardingStep.AlmostDone)
        activity.screen().requireView().findViewById<View>(R.id.skip_button).performClick()
        assertTrue(activity.isFinishing)
    }
}
