/*
 * Binds layout widget_account_header; no views are exposed, and the root and component go straight
 * to the base binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/widget_account_header}. */
public class WidgetAccountHeaderBinding extends PlainViewDataBinding {

    public WidgetAccountHeaderBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
