package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/activity_login}. */
public class ActivityLoginBinding extends PlainViewDataBinding {

    public ActivityLoginBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
