/*
 * Completes the opportunity row binding: mapBindings locates opportunity_title_text at slot 1 of a
 * two-slot array, and that view is passed up to the base class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.telnodor.fismobile.R;

/** Binding of {@code layout/view_opportunity_item}. */
public class ViewOpportunityItemBindingImpl extends ViewOpportunityItemBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.opportunity_title_text, 1);
    }

    public ViewOpportunityItemBindingImpl(View root, DataBindingComponent component) {
        // mapBindings runs inside this(...), because a constructor must call this or super before
        // any other statement.
        this(component, root, mapBindings(component, root, 2, null, sViewsWithIds));
    }

    private ViewOpportunityItemBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The cast happens in the super call's argument because the base constructor is the only
        // place the final titleText is assigned.
        super(component, root, (TextView) bindings[1]);
    }
}
