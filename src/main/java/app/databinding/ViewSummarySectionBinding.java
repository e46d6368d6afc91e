/*
 * Exposes the four views of layout view_summary_section: a header, its title, a dropdown arrow and
 * the details text. The public constructor has mapBindings collect the views named in
 * sViewsWithIds into a five-slot array. The private constructor then casts slots 1 to 4 into the
 * matching fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.telnodor.fismobile.R;

/** Binding of {@code layout/view_summary_section}: a summary line that opens to its details. */
public class ViewSummarySectionBinding extends PlainViewDataBinding {

    /**
     * Unlike the other bindings' id maps, this one is private, so only this class reads it; each
     * index must match a slot read below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.summary_section_header, 1);
        sViewsWithIds.put(R.id.summary_section_title, 2);
        sViewsWithIds.put(R.id.dropdown_arrow, 3);
        sViewsWithIds.put(R.id.summary_section_details, 4);
    }

    public final View summarySectionHeader;
    public final TextView summarySectionTitle;
    public final ImageView dropdownArrow;
    public final TextView summarySectionDetails;

    public ViewSummarySectionBinding(View root, DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private ViewSummarySectionBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        // The header is kept as a plain View, so any view type under summary_section_header passes
        // this cast.
        summarySectionHeader = (View) bindings[1];
        summarySectionTitle = (TextView) bindings[2];
        dropdownArrow = (ImageView) bindings[3];
        summarySectionDetails = (TextView) bindings[4];
    }

    public static ViewSummarySectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.view_summary_section, parent, attach);
    }
}
