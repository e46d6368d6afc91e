package app.fundingcalculator

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.clicks.BaseActivity
import com.telnodor.fismobile.R
import com.telnodor.fismobile.activity.ActivityOnboarding
import onboarding.OnboardingStep
import onboarding.OnboardingViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The review before the remaining onboarding steps: it starts the onboarding flow, and for as long
 * as the onboarding activity lives, opens each step the flow comes to (none left: the activity ends).
 */
class ReviewFragment : Fragment(R.layout.fragment_onboarding_greeting) {
    private val viewModel: OnboardingViewModel by sharedViewModel()
    private var flowStarted = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity() as? ActivityOnboarding ?: return
        if (flowStarted) return
        flowStarted = true
        viewModel.nextStep.observe(activity) { step -> open(activity, step) }
        activity.startOnboardingFlow()
    }

    private fun open(activity: BaseActivity<*>, step: OnboardingStep?) {
        when (step) {
            OnboardingStep.AlmostDone -> activity.navigate(R.id.onboarding_almost_done_fragment)
            OnboardingStep.SetUpMedicalCabinet -> activity.navigate(R.id.onboarding_medicine_cabinet_prompt_fragment)
            OnboardingStep.EnableLocationTracking -> activity.navigate(R.id.onboarding_find_location_fragment)
            null -> activity.finish()
        }
    }
}
