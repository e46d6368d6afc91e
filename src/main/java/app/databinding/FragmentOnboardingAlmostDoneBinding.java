/*
 * Binds the last onboarding step, exposing a next button and a skip button, and holds an
 * OnboardingViewModel. mapBindings fills a three-slot array, and the private constructor casts
 * both buttons. The view model is stored and returned, but no view is updated from it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;

import com.telnodor.fismobile.R;
import com.telnodor.fismobile.view.SkipButton;

import onboarding.OnboardingViewModel;

/** Binding of {@code layout/fragment_onboarding_almost_done}: the last onboarding step. */
public class FragmentOnboardingAlmostDoneBinding extends PlainViewDataBinding {

    /**
     * next_button is slot 1 and skip_button slot 2; slot 2 must be a SkipButton.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.next_button, 1);
        sViewsWithIds.put(R.id.skip_button, 2);
    }

    public final Button nextButton;
    public final SkipButton skipButton;
    private OnboardingViewModel viewModel;

    public FragmentOnboardingAlmostDoneBinding(View root, DataBindingComponent component) {
        // Three slots: index 0 plus the two buttons.
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private FragmentOnboardingAlmostDoneBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        nextButton = (Button) bindings[1];
        skipButton = (SkipButton) bindings[2];
    }

    public OnboardingViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Replaces the reference without touching any view; null is stored as is.
     */
    public void setViewModel(OnboardingViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
