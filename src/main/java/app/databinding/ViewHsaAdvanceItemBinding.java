package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/view_hsa_advance_item}. */
public class ViewHsaAdvanceItemBinding extends PlainViewDataBinding {

    public ViewHsaAdvanceItemBinding(DataBindingComponent component, View[] roots) {
        super(component, roots);
    }
}
