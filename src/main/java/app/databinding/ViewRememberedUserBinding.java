package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/view_remembered_user}. */
public class ViewRememberedUserBinding extends PlainViewDataBinding {

    public ViewRememberedUserBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
