package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/view_auto_size_font_spinner}. */
public class ViewAutoSizeFontSpinnerBinding extends PlainViewDataBinding {

    public ViewAutoSizeFontSpinnerBinding(DataBindingComponent component, View[] roots) {
        super(component, roots);
    }
}
