package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telnodor.fismobile.R;

/** Binding of {@code layout/fragment_accounts}: the filter tabs and their pages, under the store menu. */
public class FragmentAccountsBinding extends PlainViewDataBinding {
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final FrameLayout accountsFrame;
    public final FabLayout fabLayout;
    /** The store menu as the click dispatcher reads it. */
    public final FabLayout accountType;

    /** The store menu: its button, and the FSA (menu) and HSA (reveal) store icons it opens. */
    public static class FabLayout {
        public final View fabClickArea;
        public final FrameLayout fabMenu;
        public final ImageView fsaIcon;
        public final FrameLayout fabReveal;
        public final ImageView hsaStoreIcon;
        /** The HSA store icon as the click dispatcher reads it. */
        public final ImageView hsaIcon;

        FabLayout(View root) {
            fabClickArea = root.findViewById(R.id.fab_click_area);
            fabMenu = root.findViewById(R.id.fab_menu);
            fsaIcon = root.findViewById(R.id.fsa_icon);
            fabReveal = root.findViewById(R.id.fab_reveal);
            hsaStoreIcon = root.findViewById(R.id.hsa_store_icon);
            hsaIcon = hsaStoreIcon;
        }
    }

    public FragmentAccountsBinding(View root, DataBindingComponent component) {
        super(component, root);
        tabLayout = root.findViewById(R.id.tab_layout);
        viewPager = root.findViewById(R.id.view_pager);
        accountsFrame = root.findViewById(R.id.accounts_frame);
        fabLayout = new FabLayout(accountsFrame);
        accountType = fabLayout;
    }

    public static FragmentAccountsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_accounts, parent, attach);
    }
}
