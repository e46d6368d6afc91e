/*
 * Concrete binding for the request-card confirm layout; its base constructor does the view
 * lookups.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_request_card_confirm}. */
public class FragmentRequestCardConfirmBindingImpl extends FragmentRequestCardConfirmBinding {

    public FragmentRequestCardConfirmBindingImpl(View root, DataBindingComponent component) {
        super(component, root);
    }
}
