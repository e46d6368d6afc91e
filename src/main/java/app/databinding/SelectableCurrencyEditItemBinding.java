/*
 * Builds the binding for an editable currency row by locating its currency edit view and handing
 * it to the grid item base class. This class keeps no fields of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.telnodor.fismobile.R;
import com.telnodor.fismobile.view.CurrencyEditTextView;

/** Binding of {@code layout/selectable_currency_edit_item}: a row of the editable grid. */
public class SelectableCurrencyEditItemBinding extends GridSelectableItemBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.edit_selectable_value, 1);
    }

    public SelectableCurrencyEditItemBinding(View root, DataBindingComponent component) {
        // Two slots let index 1, the currency edit view, fit.
        this(component, root, mapBindings(component, root, 2, null, sViewsWithIds));
    }

    private SelectableCurrencyEditItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The view at index 1 is cast to CurrencyEditTextView and passed to
        // GridSelectableItemBinding, which receives it rather than this class. The layout's view
        // for that id must be of that type.
        super(component, root, (CurrencyEditTextView) bindings[1]);
    }

    public static SelectableCurrencyEditItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Returns the binding DataBindingUtil builds for the currency edit row.
        return DataBindingUtil.inflate(inflater, R.layout.selectable_currency_edit_item, parent, attach);
    }
}
