package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/view_hsa_advance_outstanding_item}. */
public class ViewHsaAdvanceOutstandingItemBinding extends PlainViewDataBinding {

    public ViewHsaAdvanceOutstandingItemBinding(DataBindingComponent component, View[] roots) {
        super(component, roots);
    }
}
