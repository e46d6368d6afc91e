/*
 * Binds a titled page holding a date picker, where the root view itself is the titled layout and
 * the picker is found by id beneath it. The class is abstract; a subclass supplies the constructor
 * call.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.telnodor.fismobile.R;
import com.telnodor.fismobile.view.TitledLinearLayout;
import com.telnodor.fismobile.view.calendar.DatePickerView;

/** Binding of {@code layout/fragment_base_date_selectable}: a titled page holding a date picker. */
public abstract class FragmentBaseDateSelectableBinding extends PlainViewDataBinding {
    public final TitledLinearLayout titleLayout;
    public final DatePickerView datePicker;

    protected FragmentBaseDateSelectableBinding(DataBindingComponent component, View root) {
        super(component, root);
        // The root must be a TitledLinearLayout, or this cast throws a ClassCastException when the
        // binding is built.
        titleLayout = (TitledLinearLayout) root;
        // findViewById gives null if no date_picker is under the root.
        datePicker = root.findViewById(R.id.date_picker);
    }

    public static FragmentBaseDateSelectableBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_base_date_selectable, parent, attach);
    }
}
