/*
 * Exposes the name and status text views of an eligible expense row. mapBindings places name_text
 * at slot 1 and status_text at slot 2 of a three-slot array, and the private constructor casts
 * both to TextView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.telnodor.fismobile.R;

/** Binding of {@code layout/view_eligible_expense_item}. */
public class ViewEligibleExpenseItemBinding extends PlainViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.name_text, 1);
        sViewsWithIds.put(R.id.status_text, 2);
    }

    public final TextView nameText;
    public final TextView statusText;

    public ViewEligibleExpenseItemBinding(View root, DataBindingComponent component) {
        // Size 3 is one more than the highest index in sViewsWithIds, which is 2.
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private ViewEligibleExpenseItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        nameText = (TextView) bindings[1];
        statusText = (TextView) bindings[2];
    }

    /**
     * Inflates view_eligible_expense_item through DataBindingUtil, with the generic result cast to
     * this class on return. attach decides whether parent receives the view.
     */
    public static ViewEligibleExpenseItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.view_eligible_expense_item, parent, attach);
    }
}
