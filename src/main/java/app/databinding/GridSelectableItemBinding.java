package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;

import com.telnodor.fismobile.R;
import com.telnodor.fismobile.view.CurrencyEditTextView;

/** Binding of {@code layout/grid_selectable_item}: a row of the editable grid, its amount field. */
public class GridSelectableItemBinding extends PlainViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.edit_selectable_value, 1);
    }

    public final CurrencyEditTextView editSelectableValue;

    public GridSelectableItemBinding(View root, DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 2, null, sViewsWithIds));
    }

    private GridSelectableItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        editSelectableValue = (CurrencyEditTextView) bindings[1];
    }

    /** Only the grid's adapter makes this binding, so it is built here rather than through the mapper. */
    public static GridSelectableItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new GridSelectableItemBinding(inflater.inflate(R.layout.grid_selectable_item, parent, false), null);
    }
}
