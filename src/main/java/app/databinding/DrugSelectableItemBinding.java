/*
 * Wraps the selectable drug row's root view with no child views mapped, so it exposes nothing
 * beyond the base binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/drug_selectable_item}. */
public class DrugSelectableItemBinding extends PlainViewDataBinding {

    public DrugSelectableItemBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
