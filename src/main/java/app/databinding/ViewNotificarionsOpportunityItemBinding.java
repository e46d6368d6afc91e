/*
 * Passes the root of the notifications opportunity item to the superclass constructor and exposes
 * no child views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/view_notificarions_opportunity_item}. */
public class ViewNotificarionsOpportunityItemBinding extends PlainViewDataBinding {

    public ViewNotificarionsOpportunityItemBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
