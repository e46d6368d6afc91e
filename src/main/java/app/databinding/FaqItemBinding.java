package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/faq_item}. */
public class FaqItemBinding extends PlainViewDataBinding {

    public FaqItemBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
