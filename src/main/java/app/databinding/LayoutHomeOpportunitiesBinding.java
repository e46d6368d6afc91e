/*
 * Binds the home opportunities section: a count TextView, a notifications button and the
 * notifications RecyclerView. The public constructor maps the three IDs into a four-slot array,
 * and the private constructor casts each slot into its field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.recyclerview.widget.RecyclerView;
import com.telnodor.fismobile.R;

/** Binding of {@code layout/layout_home_opportunities}. */
public class LayoutHomeOpportunitiesBinding extends PlainViewDataBinding {

    /**
     * Slot 1 goes to countText, slot 2 to notificationsButton and slot 3 to recyclerView. The
     * field names differ from the IDs, so this map is the link between them.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.notifications_count_text, 1);
        sViewsWithIds.put(R.id.notifications_button, 2);
        sViewsWithIds.put(R.id.notifications_list, 3);
    }

    public final TextView countText;
    public final Button notificationsButton;
    public final RecyclerView recyclerView;

    public LayoutHomeOpportunitiesBinding(View root, DataBindingComponent component) {
        // The length 4 is one past slot 3, the list.
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private LayoutHomeOpportunitiesBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        countText = (TextView) bindings[1];
        notificationsButton = (Button) bindings[2];
        recyclerView = (RecyclerView) bindings[3];
    }
}
