package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/fragment_base_date_selectable}. */
public class FragmentBaseDateSelectableBinding2 extends FragmentBaseDateSelectableBinding {

    public FragmentBaseDateSelectableBinding2(View root, DataBindingComponent component) {
        super(component, root);
    }
}
