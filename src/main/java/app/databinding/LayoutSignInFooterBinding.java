package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/layout_sign_in_footer}. */
public class LayoutSignInFooterBinding extends PlainViewDataBinding {

    public LayoutSignInFooterBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
