/*
 * Concrete binding for the request-card layout; all view lookup is done by the base constructor it
 * calls.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_request_card}. */
public class FragmentRequestCardBindingImpl extends FragmentRequestCardBinding {

    public FragmentRequestCardBindingImpl(View root, DataBindingComponent component) {
        super(component, root);
    }
}
