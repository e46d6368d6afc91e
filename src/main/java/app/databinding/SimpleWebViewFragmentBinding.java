package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/simple_web_view_fragment}. */
public class SimpleWebViewFragmentBinding extends PlainViewDataBinding {

    public SimpleWebViewFragmentBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
