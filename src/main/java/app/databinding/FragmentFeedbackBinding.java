package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_feedback}. */
public class FragmentFeedbackBinding extends PlainViewDataBinding {

    public FragmentFeedbackBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
