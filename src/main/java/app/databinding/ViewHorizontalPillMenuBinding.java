/*
 * Hands the root of the horizontal pill menu to the superclass constructor and keeps no child
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/view_horizontal_pill_menu}. */
public class ViewHorizontalPillMenuBinding extends PlainViewDataBinding {

    public ViewHorizontalPillMenuBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
