/*
 * Passes the root of the prescription savings drug table to the superclass constructor and exposes
 * no child views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/view_prescription_savings_drug_table}. */
public class ViewPrescriptionSavingsDrugTableBinding extends PlainViewDataBinding {

    public ViewPrescriptionSavingsDrugTableBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
