package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_check_eligibility}. */
public class FragmentCheckEligibilityBinding extends PlainViewDataBinding {

    public FragmentCheckEligibilityBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
