/*
 * Binds only the card details row layout's root view, with no typed child views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/view_card_details_row}. */
public class ViewCardDetailsRowBinding extends PlainViewDataBinding {

    public ViewCardDetailsRowBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
