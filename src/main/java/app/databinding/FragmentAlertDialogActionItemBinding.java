/*
 * Binds the alert dialog action item layout; the constructor only forwards the component and root,
 * reordered, to PlainViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_alert_dialog_action_item}. */
public class FragmentAlertDialogActionItemBinding extends PlainViewDataBinding {

    public FragmentAlertDialogActionItemBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
