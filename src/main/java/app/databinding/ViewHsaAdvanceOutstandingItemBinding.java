/*
 * Exposes the description, date and amount text views of an outstanding advance row. Because the
 * layout has several top-level views, the View[] overload of mapBindings searches all of them and
 * fills slots 1 to 3 of a four-slot array. The private constructor casts each slot to TextView.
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

/** Binding of {@code layout/view_hsa_advance_outstanding_item}: one advance still owed, its description, date and amount. */
public class ViewHsaAdvanceOutstandingItemBinding extends PlainViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.description_text, 1);
        sViewsWithIds.put(R.id.date_text, 2);
        sViewsWithIds.put(R.id.amount_text, 3);
    }

    public final TextView descriptionText;
    public final TextView dateText;
    public final TextView amountText;

    public ViewHsaAdvanceOutstandingItemBinding(DataBindingComponent component, View[] roots) {
        // Size 4 must stay above the largest index in sViewsWithIds, which is 3.
        this(component, roots, mapBindings(component, roots, 4, null, sViewsWithIds));
    }

    private ViewHsaAdvanceOutstandingItemBinding(DataBindingComponent component, View[] roots, Object[] bindings) {
        super(component, roots);
        descriptionText = (TextView) bindings[1];
        dateText = (TextView) bindings[2];
        amountText = (TextView) bindings[3];
    }

    /**
     * Inflates view_hsa_advance_outstanding_item through DataBindingUtil, and the generic result
     * is cast to this class on return. When attach is true, parent receives the views.
     */
    public static ViewHsaAdvanceOutstandingItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.view_hsa_advance_outstanding_item, parent, attach);
    }
}
