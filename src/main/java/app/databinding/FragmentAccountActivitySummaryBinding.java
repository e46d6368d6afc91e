package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_account_activity_summary}. */
public class FragmentAccountActivitySummaryBinding extends PlainViewDataBinding {

    public FragmentAccountActivitySummaryBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
