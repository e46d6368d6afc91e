package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/goodbuy_saving_card_fragment}. */
public class GoodbuySavingCardFragmentBinding extends PlainViewDataBinding {

    public GoodbuySavingCardFragmentBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
