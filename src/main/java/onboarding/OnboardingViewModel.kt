package onboarding

import androidx.lifecycle.ViewModel
import app.loading.LoadableRequest

/** The onboarding of the signed-in user, shared by the onboarding activity and its steps. */
class OnboardingViewModel : ViewModel() {
    /** The state of the running onboarding flow. */
    val flowRunner = LoadableRequest<Unit>()

    /** Runs the onboarding flow; the server calls of the steps come with the onboarding service. */
    suspend fun runOnboarding() {
    }
}
