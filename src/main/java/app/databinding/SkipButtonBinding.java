/*
 * Binds only the skip button layout's root view, with no typed child views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/skip_button}. */
public class SkipButtonBinding extends PlainViewDataBinding {

    public SkipButtonBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
