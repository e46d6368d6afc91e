package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/view_search_edit_text}. */
public class ViewSearchEditTextBinding extends PlainViewDataBinding {

    public ViewSearchEditTextBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
