/*
 * Passes the root view of the claim details row to the superclass constructor and exposes no child
 * views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/view_claim_details_row}. */
public class ViewClaimDetailsRowBinding extends PlainViewDataBinding {

    public ViewClaimDetailsRowBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
