/*
 * Wraps the goodbuy_rx_card_item root view without looking up any child views, handing the root to
 * the base class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/goodbuy_rx_card_item}. */
public class GoodbuyRxCardItemBinding extends PlainViewDataBinding {

    public GoodbuyRxCardItemBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
