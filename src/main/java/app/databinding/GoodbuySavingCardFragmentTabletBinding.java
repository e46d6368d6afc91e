/*
 * Wraps the sw600dp variant of the savings card root without looking up any child views, handing
 * the root to the base class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout-sw600dp/goodbuy_saving_card_fragment}. */
public class GoodbuySavingCardFragmentTabletBinding extends PlainViewDataBinding {

    public GoodbuySavingCardFragmentTabletBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
