package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_challenge}. */
public class FragmentChallengeBinding extends PlainViewDataBinding {

    public FragmentChallengeBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
