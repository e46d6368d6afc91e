/*
 * Binds the alert dialog layout; the constructor only forwards the component and root, reordered,
 * to PlainViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_alert_dialog}. */
public class FragmentAlertDialogBinding extends PlainViewDataBinding {

    public FragmentAlertDialogBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
