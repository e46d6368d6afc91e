package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/drug_search_item}. */
public class DrugSearchItemBinding extends PlainViewDataBinding {

    public DrugSearchItemBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
