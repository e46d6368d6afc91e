/*
 * Exposes the title text view of a profile list item. mapBindings fills a two-slot array, and slot
 * 1, mapped from the title id, is cast to TextView. Slot 0 goes unused.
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

/** Binding of {@code layout/view_profile_adapter_item}. */
public class ViewProfileAdapterItemBinding extends PlainViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 1);
    }

    public final TextView title;

    public ViewProfileAdapterItemBinding(View root, DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 2, null, sViewsWithIds));
    }

    private ViewProfileAdapterItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        title = (TextView) bindings[1];
    }

    /**
     * Inflates view_profile_adapter_item through DataBindingUtil, and the generic result is cast
     * to this class on return. attach decides whether the view is added to parent.
     */
    public static ViewProfileAdapterItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.view_profile_adapter_item, parent, attach);
    }
}
