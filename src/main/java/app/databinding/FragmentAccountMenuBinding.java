/*
 * Binds the account menu screen: a hamburger button, title and account text views, a ViewPager2
 * pager and a frame for the expanded menu. The id map gives each view its slot, mapBindings fills
 * a six-slot array, and the private constructor casts slots 1 to 5.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;
import com.telnodor.fismobile.R;

/** Binding of {@code layout/fragment_account_menu}. */
public class FragmentAccountMenuBinding extends PlainViewDataBinding {

    /**
     * Slots 1 to 5 follow the order of the casts in the private constructor; changing one index
     * means changing its cast.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.hamburger_icon, 1);
        sViewsWithIds.put(R.id.accounts_fragment_title, 2);
        sViewsWithIds.put(R.id.accounts_fragment_account, 3);
        sViewsWithIds.put(R.id.account_menu_pager, 4);
        sViewsWithIds.put(R.id.expanded_menu_contanier, 5);
    }

    public final Button hamburgerIcon;
    public final TextView accountsFragmentTitle;
    public final TextView accountsFragmentAccount;
    public final ViewPager2 accountMenuPager;
    public final FrameLayout expandedMenuContanier;

    public FragmentAccountMenuBinding(View root, DataBindingComponent component) {
        // Six slots: the unread slot 0 and five views.
        this(component, root, mapBindings(component, root, 6, null, sViewsWithIds));
    }

    private FragmentAccountMenuBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        hamburgerIcon = (Button) bindings[1];
        accountsFragmentTitle = (TextView) bindings[2];
        accountsFragmentAccount = (TextView) bindings[3];
        accountMenuPager = (ViewPager2) bindings[4];
        expandedMenuContanier = (FrameLayout) bindings[5];
    }

    public static FragmentAccountMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // attach decides whether the inflated layout is added to parent; the result is the binding
        // DataBindingUtil creates for the layout.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_account_menu, parent, attach);
    }
}
