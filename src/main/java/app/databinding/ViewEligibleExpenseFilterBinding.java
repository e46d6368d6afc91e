/*
 * Exposes the toggle check box of the eligible expense filter. mapBindings fills a two-slot array,
 * and the private constructor casts slot 1, mapped from filter_toggle, to CheckBox. Slot 0 is
 * unused by any field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.telnodor.fismobile.R;

/** Binding of {@code layout/view_eligible_expense_filter}. */
public class ViewEligibleExpenseFilterBinding extends PlainViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.filter_toggle, 1);
    }

    public final CheckBox filterToggle;

    public ViewEligibleExpenseFilterBinding(View root, DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 2, null, sViewsWithIds));
    }

    private ViewEligibleExpenseFilterBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        filterToggle = (CheckBox) bindings[1];
    }

    /**
     * Inflates view_eligible_expense_filter through DataBindingUtil, and the generic result is
     * cast to this class on return. When attach is true, the new view is added to parent.
     */
    public static ViewEligibleExpenseFilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.view_eligible_expense_filter, parent, attach);
    }
}
