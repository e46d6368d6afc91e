/*
 * Binds the sw600dp variant of the radio group layout, which Android picks on wider screens, and
 * hands only the root to the superclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout-sw600dp/view_labeled_radio_button_group}. */
public class ViewLabeledRadioButtonGroupTabletBinding extends PlainViewDataBinding {

    public ViewLabeledRadioButtonGroupTabletBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
