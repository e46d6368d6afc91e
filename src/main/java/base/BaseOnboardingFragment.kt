package base

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.clicks.BaseActivity
import com.telnodor.fismobile.activity.ActivityOnboarding
import extensions.requireBaseActivity
import onboarding.OnboardingStep
import onboarding.OnboardingViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import viewmodel.ActivityViewModel

/**
 * Base of the screens shown both as a step of the onboarding (in ActivityOnboarding) and on their
 * own: in onboarding, [setupOnboardingViews] and [setupOnboardingObservers] run once the view is
 * made, and the step moves the flow on through [onboardingNavigator].
 */
abstract class BaseOnboardingFragment : BaseFragment() {
    /** What the screens of the host activity share. */
    val mainViewModel: ActivityViewModel by sharedViewModel()
    private val onboardingViewModel: OnboardingViewModel by sharedViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isOnboarding()) {
            setupOnboardingViews()
            setupOnboardingObservers()
        }
    }

    /** True while the screen is a step of the onboarding. */
    fun isOnboarding() = activity is ActivityOnboarding

    fun onboardingNavigator() = OnboardingNavigator()

    fun navController(): NavController = findNavController()

    fun hostActivity(): BaseActivity<*> = requireBaseActivity()

    open fun setupOnboardingObservers() {}

    open fun setupOnboardingViews() {}

    /** The onboarding flow seen from this step (the flow opens each step's screen itself). */
    inner class OnboardingNavigator {
        fun setCurrentStep(step: OnboardingStep, navController: NavController) = onboardingViewModel.start(step, requireActivity())

        /** The step is done: the flow comes to the next one. */
        fun navigateToNextStep(navController: NavController) = onboardingViewModel.onCompleted(requireActivity())
    }
}
