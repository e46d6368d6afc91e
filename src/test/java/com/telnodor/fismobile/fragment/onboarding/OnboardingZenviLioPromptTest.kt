package com.telnodor.fismobile.fragment.onboarding

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.telnodor.fismobile.R
import com.telnodor.fismobile.activity.ActivityMain
import com.telnodor.fismobile.activity.ActivityOnboarding
import com.telnodor.fismobile.fragment.zenvilio.MedicineCabinetTest.Companion.signInJsample
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.BenefitsServer
import ua.AccountViewModelTest.Companion.waitFor

/** The medicine-cabinet step home starts for "jsample": NO empties the cabinet (one blank add, then every delete) and completes the step; YES opens the cabinet. */
@RunWith(RobolectricTestRunner::class)
class OnboardingZenviLioPromptTest {
    private val server = BenefitsServer.start(0)

    @Before
    fun signIn() {
        signInJsample(server)
        server.state.user("jsample").onboardingSteps = mutableListOf("SetUpMedicalCabinet")
    }

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    private fun prescriptions() = server.state.user("jsample").zenvilio().getAsJsonArray("Prescriptions").size()

    /** Home starts the onboarding; [row] of the prompt's YES/NO grid is tapped. */
    private fun answer(row: Int): ActivityOnboarding {
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        waitFor { shadowOf(main).peekNextStartedActivity() != null }
        // A phone is in touch mode: its first layout gives no row focus, which the grid takes as a tap.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        val onboarding = Robolectric.buildActivity(ActivityOnboarding::class.java, shadowOf(main).nextStartedActivity).setup().get()
        waitFor { onboarding.navController.currentDestination?.id == R.id.onboarding_medicine_cabinet_prompt_fragment }
        assertEquals(2, prescriptions())
        onboarding.findViewById<ViewGroup>(R.id.grid_selectable).getChildAt(row).performClick()
        return onboarding
    }

    @Test
    fun noResetsTheCabinetAndCompletesTheStep() {
        val onboarding = answer(1)
        waitFor { onboarding.isFinishing }
        assertEquals(0, prescriptions())
        assertEquals(emptyList<String>(), server.state.user("jsample").onboardingSteps)
    }

    @Test
    fun yesOpensTheMedicineCabinet() {
        val onboarding = answer(0)
        // the cabinet lists jsample's two prescriptions
        waitFor { onboarding.findViewById<RecyclerView>(R.id.prescriptions_list)?.adapter?.itemCount == 2 }
    }
}
