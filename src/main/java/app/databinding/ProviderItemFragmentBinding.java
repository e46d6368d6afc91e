/*
 * Gives a provider row typed access to its name and details text views. The views are found once,
 * when the binding is built from an inflated root, and are held in final fields from then on.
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

/** Binding of {@code layout/provider_item_fragment}: one provider found. */
public class ProviderItemFragmentBinding extends PlainViewDataBinding {

    /**
     * Maps each view id to the slot that mapBindings fills for it. The slot numbers must match the
     * indices the private constructor reads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.provider_name, 1);
        sViewsWithIds.put(R.id.provider_details, 2);
    }

    public final TextView providerName;
    public final TextView providerDetails;

    public ProviderItemFragmentBinding(View root, DataBindingComponent component) {
        // Three slots are asked for so that indices 1 and 2 fit. Slot 0 is not read.
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private ProviderItemFragmentBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        providerName = (TextView) bindings[1];
        providerDetails = (TextView) bindings[2];
    }

    /**
     * Returns whatever binding DataBindingUtil builds for this layout, typed by the generic
     * return.
     */
    public static ProviderItemFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.provider_item_fragment, parent, attach);
    }
}
