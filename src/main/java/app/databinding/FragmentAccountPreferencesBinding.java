/*
 * Binds the account preferences screen, a recycler list plus a frame container, by letting
 * mapBindings collect both views into an array in one pass and then casting each slot. No view
 * model or listeners are attached here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.telnodor.fismobile.R;

/** Binding of {@code layout/fragment_account_preferences}. */
public class FragmentAccountPreferencesBinding extends PlainViewDataBinding {

    /**
     * Gives each view id its slot in the array mapBindings fills: preferences_list to 1 and
     * preferences_container to 2, so slot 0 is not read here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.preferences_list, 1);
        sViewsWithIds.put(R.id.preferences_container, 2);
    }

    public final RecyclerView preferencesList;
    public final FrameLayout preferencesContainer;

    public FragmentAccountPreferencesBinding(View root, DataBindingComponent component) {
        // The length 3 must exceed the highest slot in sViewsWithIds, which is 2; a smaller array
        // would leave no room for the container.
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private FragmentAccountPreferencesBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        preferencesList = (RecyclerView) bindings[1];
        preferencesContainer = (FrameLayout) bindings[2];
    }

    /**
     * DataBindingUtil returns the binding it makes for fragment_account_preferences; attach
     * decides whether the new view joins parent.
     */
    public static FragmentAccountPreferencesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_account_preferences, parent, attach);
    }
}
