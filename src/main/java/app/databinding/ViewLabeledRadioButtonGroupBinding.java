package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/view_labeled_radio_button_group}. */
public class ViewLabeledRadioButtonGroupBinding extends PlainViewDataBinding {

    public ViewLabeledRadioButtonGroupBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
