/*
 * Exposes the single check box of a condition row. The public constructor has mapBindings fill a
 * two-slot array in which only slot 1, mapped from condition_check, is cast to a field. Slot 0 is
 * never read.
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

/** Binding of {@code layout/view_condition_item}. */
public class ViewConditionItemBinding extends PlainViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.condition_check, 1);
    }

    public final CheckBox conditionCheck;

    public ViewConditionItemBinding(View root, DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 2, null, sViewsWithIds));
    }

    private ViewConditionItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        conditionCheck = (CheckBox) bindings[1];
    }

    /**
     * Inflates view_condition_item through DataBindingUtil, and the generic result is cast to this
     * class on return. attach decides whether the inflated view is added to parent.
     */
    public static ViewConditionItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.view_condition_item, parent, attach);
    }
}
