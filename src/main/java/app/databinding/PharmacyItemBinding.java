/*
 * Keeps typed references to a pharmacy row's name and address texts, found by id once, and
 * inflates the row with its binding through DataBindingUtil.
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

/** Binding of {@code layout/pharmacy_item}. */
public class PharmacyItemBinding extends PlainViewDataBinding {

    /**
     * This table is private, unlike in most sibling bindings, so it is used only by this class's
     * constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.pharmacy_name, 1);
        sViewsWithIds.put(R.id.pharmacy_address, 2);
    }

    public final TextView pharmacyName;
    public final TextView pharmacyAddress;

    public PharmacyItemBinding(View root, DataBindingComponent component) {
        // Three slots cover indices 0 to 2; slot 0 is never read.
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private PharmacyItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        pharmacyName = (TextView) bindings[1];
        pharmacyAddress = (TextView) bindings[2];
    }

    /**
     * Inflates pharmacy_item through DataBindingUtil and returns its binding; when attach is true,
     * the row is added to parent.
     */
    public static PharmacyItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.pharmacy_item, parent, attach);
    }
}
