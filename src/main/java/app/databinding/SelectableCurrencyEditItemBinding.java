package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/selectable_currency_edit_item}. */
public class SelectableCurrencyEditItemBinding extends PlainViewDataBinding {

    public SelectableCurrencyEditItemBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
