/*
 * Exposes the title and rows container of an account activity details section. Both are mapped
 * from several root views at once.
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

/** Binding of {@code layout/view_account_activity_details_section}: a details section's title and rows. */
public class ViewAccountActivityDetailsSectionBinding extends PlainViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.section_title, 1);
        sViewsWithIds.put(R.id.section_rows, 2);
    }

    public final TextView sectionTitle;
    public final LinearLayout sectionRows;

    public ViewAccountActivityDetailsSectionBinding(DataBindingComponent component, View[] roots) {
        // mapBindings searches the whole roots array, so the title and rows may sit under any of
        // the top-level views. Three slots fit indices 1 and 2.
        this(component, roots, mapBindings(component, roots, 3, null, sViewsWithIds));
    }

    private ViewAccountActivityDetailsSectionBinding(DataBindingComponent component, View[] roots, Object[] bindings) {
        // The roots array, not a single view, goes to the superclass, to match the layout's
        // several top-level views.
        super(component, roots);
        sectionTitle = (TextView) bindings[1];
        sectionRows = (LinearLayout) bindings[2];
    }

    public static ViewAccountActivityDetailsSectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Returns the binding DataBindingUtil creates for the section layout.
        return DataBindingUtil.inflate(inflater, R.layout.view_account_activity_details_section, parent, attach);
    }
}
