package app.opportunities;

import androidx.fragment.app.Fragment;

import onboarding.FundingCalculatorScreen;

/**
 * Base of the opportunity screens the click dispatchers move on to the next step (adding an
 * e-mail address, an insurance provider): the onboarding flow's moves of the screen.
 */
public abstract class OpportunityFragment extends Fragment {
    public abstract FundingCalculatorScreen.OnboardingEvents getOpportunityViewModel();
}
