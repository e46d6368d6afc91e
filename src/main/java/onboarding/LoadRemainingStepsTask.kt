package onboarding

import kotlin.coroutines.Continuation

/** Loads the onboarding steps the user has left into [OnboardingViewModel.steps]. */
class LoadRemainingStepsTask(private val viewModel: OnboardingViewModel, continuation: Continuation<Unit>?) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.loadRemainingSteps()
}
