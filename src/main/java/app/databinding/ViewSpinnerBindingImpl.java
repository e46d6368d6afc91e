/*
 * Concrete binding of layout view_spinner; ViewSpinnerBinding, whose constructor it calls, maps
 * the indicator.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/view_spinner}. */
public class ViewSpinnerBindingImpl extends ViewSpinnerBinding {

    public ViewSpinnerBindingImpl(View root, DataBindingComponent component) {
        super(component, root);
    }
}
