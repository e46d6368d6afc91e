package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_online_repayment_pay_preview}. */
public class FragmentNorveLioPayPreviewBinding extends PlainViewDataBinding {

    public FragmentNorveLioPayPreviewBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
