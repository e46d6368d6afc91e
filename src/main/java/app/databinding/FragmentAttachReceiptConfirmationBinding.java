package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_attach_receipt_confirmation}. */
public class FragmentAttachReceiptConfirmationBinding extends PlainViewDataBinding {

    public FragmentAttachReceiptConfirmationBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
