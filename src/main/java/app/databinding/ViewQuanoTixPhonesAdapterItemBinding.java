package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/view_find_care_phones_adapter_item}. */
public class ViewQuanoTixPhonesAdapterItemBinding extends PlainViewDataBinding {

    public ViewQuanoTixPhonesAdapterItemBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
