package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/layout_home_toolbar_with_greeting}. */
public class LayoutHomeToolbarWithGreetingBinding extends PlainViewDataBinding {

    public LayoutHomeToolbarWithGreetingBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
