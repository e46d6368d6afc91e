package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_login_problems}. */
public class FragmentLoginProblemsBinding extends PlainViewDataBinding {

    public FragmentLoginProblemsBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
