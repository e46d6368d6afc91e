package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/layout_header}. */
public class LayoutHeaderBinding extends PlainViewDataBinding {

    public LayoutHeaderBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
