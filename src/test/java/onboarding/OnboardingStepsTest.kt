/*
 * Checks what ActivityMain does with the onboarding steps the server reports for mtester. Known
 * steps become OnboardingViewModel.steps and go in the steps extra of an ActivityOnboarding
 * intent; with none left, nothing is started. @Before starts a new server, points the app at it
 * and signs in. homeViewModel polls the main looper until the view model has loaded the steps and
 * finished its request.
 */
package onboarding

import android.os.Looper
import com.telnodor.fismobile.activity.ActivityMain
import com.telnodor.fismobile.activity.ActivityOnboarding
import di.API_URL_PROPERTY
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.stopKoin
import standin.BenefitsServer
import ua.AccountViewModelTest

/** After the accounts load, home asks for the remaining onboarding steps and opens onboarding when some are left. */
@RunWith(RobolectricTestRunner::class)
class OnboardingStepsTest {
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

    private fun homeViewModel(main: ActivityMain): OnboardingViewModel {
        val viewModel = main.getViewModel<OnboardingViewModel>()
        // This uses the same 30-second polling as waitFor, but it waits on two things:
        // stepsLoaded, and the remaining-steps request reporting loading as false.
        val end = System.currentTimeMillis() + 30_000
        while (!(viewModel.stepsLoaded && viewModel.remainingSteps.loading.value == false) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // One more idle runs work still queued on the main looper before the steps and the started
        // intent are read.
        shadowOf(Looper.getMainLooper()).idle()
        // Fails here if the steps did not load within 30 s.
        assertTrue(viewModel.stepsLoaded)
        return viewModel
    }

    @Test
    fun remainingStepsOpenOnboardingWithThem() {
        // The app has no OnboardingStep for SomeFutureStep, so the expected lists show it dropped
        // and only SetUpMedicalCabinet kept.
        server.state.user("mtester").onboardingSteps = mutableListOf("SetUpMedicalCabinet", "SomeFutureStep")
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        assertEquals(listOf(OnboardingStep.SetUpMedicalCabinet), homeViewModel(main).steps)
        val started = shadowOf(main).nextStartedActivity
        assertEquals(ActivityOnboarding::class.java.name, started.component!!.className)
        // The intent's steps extra holds that same list.
        assertEquals(listOf(OnboardingStep.SetUpMedicalCabinet), started.extras!!.get("steps"))
    }

    @Test
    fun noStepsLeftOpensNoOnboarding() {
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        // Without the override, the steps list comes back empty, and then no activity may be
        // started.
        assertEquals(emptyList<OnboardingStep>(), homeViewModel(main).steps)
        assertNull(shadowOf(main).nextStartedActivity)
    }
}
