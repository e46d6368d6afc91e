package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_claim_receipt}. */
public class FragmentClaimReceiptBinding extends PlainViewDataBinding {

    public FragmentClaimReceiptBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
