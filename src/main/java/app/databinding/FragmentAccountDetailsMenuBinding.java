/*
 * Binds the account details menu screen, whose only mapped view is a RecyclerView list; the
 * private constructor casts it from slot 1 of the array mapBindings builds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.telnodor.fismobile.R;

/** Binding of {@code layout/fragment_account_details_menu}. */
public class FragmentAccountDetailsMenuBinding extends PlainViewDataBinding {

    /**
     * account_details_menu_list takes slot 1, read by the private constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.account_details_menu_list, 1);
    }

    public final RecyclerView accountDetailsMenuList;

    public FragmentAccountDetailsMenuBinding(View root, DataBindingComponent component) {
        // Two slots: the unread slot 0 and the list at 1.
        this(component, root, mapBindings(component, root, 2, null, sViewsWithIds));
    }

    private FragmentAccountDetailsMenuBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        accountDetailsMenuList = (RecyclerView) bindings[1];
    }

    public static FragmentAccountDetailsMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_account_details_menu, parent, attach);
    }
}
