package com.telnodor.fismobile.fragment.onboarding

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.test.platform.app.InstrumentationRegistry
import com.telnodor.fismobile.R
import com.telnodor.fismobile.activity.ActivityOnboarding
import com.telnodor.fismobile.fragment.zenvilio.MedicineCabinetTest.Companion.signInJsample
import di.API_URL_PROPERTY
import onboarding.OnboardingStep
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.BenefitsServer

/** OB-2: NO on the medicine-cabinet prompt empties the cabinet (one blank add, then every delete) and completes the step. */
@RunWith(RobolectricTestRunner::class)
class OnboardingZenviLioPromptTest {
    private lateinit var server: BenefitsServer

    @Before
    fun signIn() {
        server = BenefitsServer.start(0)
        System.setProperty(API_URL_PROPERTY, server.url())
        signInJsample(server)
        server.state.user("jsample").onboardingSteps = mutableListOf("SetUpMedicalCabinet")
    }

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    @Test
    fun noResetsTheCabinetAndCompletesTheStep() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ActivityOnboarding::class.java)
            .putParcelableArrayListExtra("steps", arrayListOf(OnboardingStep.SetUpMedicalCabinet))
        // A phone is in touch mode: its first layout gives no row focus, which the grid takes as a tap.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        val activity = Robolectric.buildActivity(ActivityOnboarding::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val screen = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.last()
        assertTrue(screen is OnboardingZenviLioPrompt)
        val grid = screen.requireView().findViewById<ViewGroup>(R.id.grid_selectable)
        assertEquals(2, server.state.user("jsample").zenvilio().getAsJsonArray("Prescriptions").size())
        grid.getChildAt(1).performClick()
        val end = System.currentTimeMillis() + 30_000
        while (!activity.isFinishing && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(0, server.state.user("jsample").zenvilio().getAsJsonArray("Prescriptions").size())
        assertEquals(emptyList<String>(), server.state.user("jsample").onboardingSteps)
        assertTrue(activity.isFinishing)
    }
}
