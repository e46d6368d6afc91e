/*
 * Splits the main activity's tree into the drawer, the blur layers, the bottom and side menus, a
 * header and a content area, and wraps the header and the content in bindings of their own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.drawerlayout.widget.DrawerLayout;

import com.telnodor.fismobile.R;
import com.telnodor.fismobile.view.bottommenu.BottomMenuView;
import com.telnodor.fismobile.view.sidemenu.SideMenuView;

import eightbitlab.com.blurview.BlurView;

/** Binding of {@code layout/activity_main}; the header is the included {@code layout_header}. */
public class ActivityMainBinding extends PlainViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.blur_root, 1);
        sViewsWithIds.put(R.id.nav_bar, 2);
        sViewsWithIds.put(R.id.bottom_menu, 3);
        sViewsWithIds.put(R.id.blur_view, 4);
        sViewsWithIds.put(R.id.side_menu, 5);
        sViewsWithIds.put(R.id.content_container, 6);
    }

    public final DrawerLayout drawerLayout;
    public final LinearLayout blurRoot;
    public final LayoutHeaderBinding navBar;
    public final BottomMenuView bottomMenu;
    public final BlurView blurView;
    public final SideMenuView sideMenu;
    /** The screens' area, between the header and the bottom menu. */
    public final PlainViewDataBinding content;

    public ActivityMainBinding(View root, DataBindingComponent component) {
        // Seven slots: slot 0 is read as the drawer and the six ids fill slots 1 to 6.
        this(component, root, mapBindings(component, root, 7, null, sViewsWithIds));
    }

    private ActivityMainBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        // Slot 0 must be a DrawerLayout, or this cast throws.
        drawerLayout = (DrawerLayout) bindings[0];
        blurRoot = (LinearLayout) bindings[1];
        // The nav_bar view gets its own LayoutHeaderBinding, so header children are reached
        // through navBar, not through this class.
        navBar = new LayoutHeaderBinding((View) bindings[2], component);
        bottomMenu = (BottomMenuView) bindings[3];
        blurView = (BlurView) bindings[4];
        sideMenu = (SideMenuView) bindings[5];
        // An anonymous subclass of the base wraps content_container; it adds no fields and gives
        // that area a binding of its own.
        content = new PlainViewDataBinding(component, (View) bindings[6]) {};
    }
}
