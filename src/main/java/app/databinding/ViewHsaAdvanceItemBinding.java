/*
 * Exposes the label and amount text views of one advance figure. The layout yields several
 * top-level views, so the View[] overload of mapBindings searches every root and fills slots 1 and
 * 2 of a three-slot array. The superclass receives the same roots array.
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

/** Binding of {@code layout/view_hsa_advance_item}: one figure of the advance, its label and amount. */
public class ViewHsaAdvanceItemBinding extends PlainViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.label_text, 1);
        sViewsWithIds.put(R.id.amount_text, 2);
    }

    public final TextView labelText;
    public final TextView amountText;

    public ViewHsaAdvanceItemBinding(DataBindingComponent component, View[] roots) {
        // Size 3 is one more than the highest mapped index. Slot 0 is left unread.
        this(component, roots, mapBindings(component, roots, 3, null, sViewsWithIds));
    }

    private ViewHsaAdvanceItemBinding(DataBindingComponent component, View[] roots, Object[] bindings) {
        super(component, roots);
        labelText = (TextView) bindings[1];
        amountText = (TextView) bindings[2];
    }

    /**
     * Inflates view_hsa_advance_item through DataBindingUtil, and the generic result is cast to
     * this class on return. attach decides whether the views join parent.
     */
    public static ViewHsaAdvanceItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.view_hsa_advance_item, parent, attach);
    }
}
