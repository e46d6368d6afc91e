/*
 * Binds the wide-screen variant of the prescription savings layout, passing root and component to
 * the base class without exposing any views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout-sw600dp/fragment_prescription_savings}. */
public class FragmentPrescriptionSavingsTabletBinding extends PlainViewDataBinding {

    public FragmentPrescriptionSavingsTabletBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
