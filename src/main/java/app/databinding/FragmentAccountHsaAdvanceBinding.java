/*
 * Binds the HSA advance screen: an items container, an outstanding title and an outstanding
 * container. mapBindings fills a four-slot array from the id map, and the private constructor
 * casts slots 1 to 3; inflate goes through DataBindingUtil.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.telnodor.fismobile.R;

/** Binding of {@code layout/fragment_account_hsa_advance}. */
public class FragmentAccountHsaAdvanceBinding extends PlainViewDataBinding {

    /**
     * Slots follow the casts below: items_container 1, outstanding_title 2, outstanding_container
     * 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.items_container, 1);
        sViewsWithIds.put(R.id.outstanding_title, 2);
        sViewsWithIds.put(R.id.outstanding_container, 3);
    }

    public final LinearLayout itemsContainer;
    public final TextView outstandingTitle;
    public final LinearLayout outstandingContainer;

    public FragmentAccountHsaAdvanceBinding(View root, DataBindingComponent component) {
        // Count 4 covers slots 0 to 3; slot 0 is unread.
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private FragmentAccountHsaAdvanceBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        itemsContainer = (LinearLayout) bindings[1];
        outstandingTitle = (TextView) bindings[2];
        outstandingContainer = (LinearLayout) bindings[3];
    }

    public static FragmentAccountHsaAdvanceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_account_hsa_advance, parent, attach);
    }
}
