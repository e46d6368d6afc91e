package onboarding

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.clicks.BaseActivity
import app.loading.LoadableRequest
import app.loading.SingleEventLiveData
import com.telnodor.fismobile.api.interceptor.BaseAuthenticationProvider
import com.telnodor.fismobile.api.service.OnboardingService
import notifications.ScreenRequest

/** The onboarding of the signed-in user, shared by the onboarding activity and its steps. */
class OnboardingViewModel(
    private val service: OnboardingService,
    private val session: BaseAuthenticationProvider,
) : ViewModel() {
    /** The state of the running onboarding flow. */
    val flowRunner = LoadableRequest<Unit>()

    /** The steps the user has left, once [remainingSteps] ended. */
    val remainingSteps = LoadableRequest<Unit>()
    var steps: List<OnboardingStep> = emptyList()
    var stepsLoaded = false

    /** The step on screen. */
    var currentStep: OnboardingStep? = null

    /** The step the flow comes to next; null once no step is left. */
    val nextStep = SingleEventLiveData<OnboardingStep?>()
    private val passed = mutableSetOf<OnboardingStep>()

    /** Telling the server that the step on screen is done (completed or skipped). */
    val completion = ScreenRequest<Unit>(true)

    /** Reads the remaining steps the app knows of (others are left out). */
    suspend fun loadRemainingSteps() {
        val user = session.userInfo ?: return
        val names = service.getRemainingSteps(user.tpaId, user.employerId, user.employeeId)
        steps = names.mapNotNull { name -> OnboardingStep.values().firstOrNull { it.name == name } }
        stepsLoaded = true
    }

    /** Runs the onboarding flow: each step's screen reports its end through [onCompleted] / [onSkipped]. */
    suspend fun runOnboarding() {
        passed.clear()
        nextStep.value = steps.firstOrNull()
    }

    /** Goes on without [step], which stays left for a later onboarding. */
    fun passOver(step: OnboardingStep) {
        passed += step
        nextStep.value = steps.firstOrNull { it !in passed }
    }

    /** [step] is on screen in [activity]. */
    fun start(step: OnboardingStep, activity: Activity) {
        currentStep = step
    }

    fun onCompleted(activity: Activity) = finish("COMPLETED")

    fun onSkipped(activity: Activity) = finish("SKIPPED")

    /** Goes on from the step on screen in [navigator], completed. */
    fun proceed(navigator: BaseActivity<*>) = onCompleted(navigator)

    private fun finish(status: String) {
        val user = session.userInfo ?: return
        val step = currentStep ?: return
        completion.launch(viewModelScope) {
            service.finishStep(user.tpaId, user.employerId, user.employeeId, step.name, status)
            steps = steps - step
            nextStep.value = steps.firstOrNull { it !in passed }
        }
    }
}
