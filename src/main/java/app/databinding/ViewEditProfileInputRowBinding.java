/*
 * Hands the root of the profile input row to the superclass constructor, and no child views are
 * looked up.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/view_edit_profile_input_row}. */
public class ViewEditProfileInputRowBinding extends PlainViewDataBinding {

    public ViewEditProfileInputRowBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
