/*
 * Hands the root of the prescription savings pharmacy table to the superclass constructor, and no
 * child views are mapped.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/view_prescription_savings_pharmacy_table}. */
public class ViewPrescriptionSavingsPharmacyTableBinding extends PlainViewDataBinding {

    public ViewPrescriptionSavingsPharmacyTableBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
