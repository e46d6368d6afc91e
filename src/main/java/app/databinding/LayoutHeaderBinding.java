/*
 * Binds a header whose root LinearLayout is taken from slot 0, with the menu button in slot 1. The
 * public constructor maps the root's views into a two-slot array, and the private constructor
 * casts both slots.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.telnodor.fismobile.R;

/** Binding of {@code layout/layout_header}. */
public class LayoutHeaderBinding extends PlainViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the menu button needs an ID entry. The container comes from slot 0, which no ID
        // fills.
        sViewsWithIds.put(R.id.menu_button, 1);
    }

    public final LinearLayout container;
    public final Button menuButton;

    public LayoutHeaderBinding(View root, DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 2, null, sViewsWithIds));
    }

    private LayoutHeaderBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        // Slot 0 is read as the root LinearLayout. If that slot held a view of another type,
        // construction would throw ClassCastException.
        container = (LinearLayout) bindings[0];
        menuButton = (Button) bindings[1];
    }
}
