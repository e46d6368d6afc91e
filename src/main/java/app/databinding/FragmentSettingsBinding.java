/*
 * Binds the settings layout, exposing its list and version text. The views are placed in slots by
 * id, then cast to their fields; bind wraps a view that is already inflated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telnodor.fismobile.R;

/** Binding of {@code layout/fragment_settings}. */
public class FragmentSettingsBinding extends PlainViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.version_text, 2);
    }

    public final RecyclerView recyclerView;
    public final TextView versionText;

    public FragmentSettingsBinding(View root, DataBindingComponent component) {
        // Three slots cover slots 1 and 2 plus the unread slot 0.
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private FragmentSettingsBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        recyclerView = (RecyclerView) bindings[1];
        versionText = (TextView) bindings[2];
    }

    /**
     * Binds an existing view rather than inflating fragment_settings again.
     */
    public static FragmentSettingsBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
