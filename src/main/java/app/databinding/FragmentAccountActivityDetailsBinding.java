/*
 * Exposes one LinearLayout container, filled in by mapBindings at slot 1 and cast in the private
 * constructor; inflate goes through DataBindingUtil.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.telnodor.fismobile.R;

/** Binding of {@code layout/fragment_account_activity_details}: the sections of an activity item's details. */
public class FragmentAccountActivityDetailsBinding extends PlainViewDataBinding {

    /**
     * sections takes slot 1; the count of 2 in the public constructor covers it and the unread
     * slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.sections, 1);
    }

    public final LinearLayout sections;

    public FragmentAccountActivityDetailsBinding(View root, DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 2, null, sViewsWithIds));
    }

    private FragmentAccountActivityDetailsBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        sections = (LinearLayout) bindings[1];
    }

    public static FragmentAccountActivityDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_account_activity_details, parent, attach);
    }
}
