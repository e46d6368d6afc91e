package onboarding

import android.os.Bundle
import android.view.View
import app.opportunities.OpportunityFragment
import androidx.navigation.NavController
import analytics.AnalyticsEvent2
import analytics.BaseParams
import com.telnodor.fismobile.activity.ActivityOnboarding
import extensions.requireBaseActivity
import screens.ScreenType
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import viewmodel.ActivityViewModel

/**
 * Base of the screens used both as an opportunity and as an onboarding step. In the onboarding
 * activity ([isBranchy]) the screen shows its onboarding look and a result goes on to the next step.
 */
abstract class FundingCalculatorScreen : OpportunityFragment() {
    val isBranchy: Boolean get() = activity is ActivityOnboarding

    val mainViewModel: ActivityViewModel by sharedViewModel()

    /** The onboarding flow's moves. */
    val eventBus = OnboardingEvents()

    /** [isBranchy] and [eventBus] under the names the add-e-mail step uses. */
    val isTesting: Boolean get() = isBranchy
    val onboardingFlow: OnboardingEvents get() = eventBus
    override fun getOpportunityViewModel(): OnboardingEvents = eventBus

    inner class OnboardingEvents {
        /** Leaves this step for the next one (the onboarding ends when none is left). */
        fun navigateNext(navController: NavController) {
            if (!navController.popBackStack()) requireActivity().finish()
        }

        fun trackScreen(screen: ScreenType, navController: NavController) =
            requireBaseActivity().analytics.logEvent(AnalyticsEvent2.SCREEN_VIEW, BaseParams(screen.name))

        fun next(navController: NavController) = navigateNext(navController)
        fun screenShown(screen: ScreenType, navController: NavController) = trackScreen(screen, navController)
    }

    /** The onboarding step's look. */
    open fun setupOnboardingScreen() {}

    /** The onboarding step's reaction to a result. */
    open fun observeOpportunities() {}

    /** [setupOnboardingScreen] and [observeOpportunities] under the add-e-mail step's names. */
    open fun setupViews() {}
    open fun observeViewModel() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isBranchy) {
            setupOnboardingScreen()
            observeOpportunities()
            setupViews()
            observeViewModel()
        }
    }
}
