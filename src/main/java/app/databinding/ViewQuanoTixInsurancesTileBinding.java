/*
 * Hands the root of view_find_care_insurances_tile to the superclass constructor and maps no child
 * views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/view_find_care_insurances_tile}. */
public class ViewQuanoTixInsurancesTileBinding extends PlainViewDataBinding {

    public ViewQuanoTixInsurancesTileBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
