package onboarding

import androidx.lifecycle.ViewModel
import app.loading.LoadableRequest

/** The onboarding of the signed-in user, shared by the onboarding activity and its steps. */
class OnboardingViewModel : ViewModel() {
    /** The state of the running onboarding flow. */
    val flowRunner = LoadableRequest<Unit>()

    /** The steps the user has left, once [remainingSteps] ended. */
    val remainingSteps = LoadableRequest<Unit>()
    var steps: List<OnboardingStep> = emptyList()
    var stepsLoaded = false

    /** Reads the remaining steps; the request is made here once the onboarding service exists. */
    suspend fun loadRemainingSteps() {
        stepsLoaded = true
    }

    /** Runs the onboarding flow; the server calls of the steps come with the onboarding service. */
    suspend fun runOnboarding() {
    }
}
