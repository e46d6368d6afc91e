package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/view_confirmation_code_edit_view}. */
public class ViewConfirmationCodeEditViewBinding extends PlainViewDataBinding {

    public ViewConfirmationCodeEditViewBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
