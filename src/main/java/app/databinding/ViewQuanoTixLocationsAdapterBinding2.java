package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/view_find_care_locations_adapter}. */
public class ViewQuanoTixLocationsAdapterBinding2 extends PlainViewDataBinding {

    public ViewQuanoTixLocationsAdapterBinding2(View root, DataBindingComponent component) {
        super(component, root);
    }
}
