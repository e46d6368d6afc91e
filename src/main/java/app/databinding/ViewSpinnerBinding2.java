package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/view_spinner}. */
public class ViewSpinnerBinding2 extends ViewSpinnerBinding {

    public ViewSpinnerBinding2(View root, DataBindingComponent component) {
        super(component, root);
    }
}
