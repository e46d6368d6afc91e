/*
 * Binds the home accounts pager: a root LinearLayout, a label, previous and next buttons, a
 * WrapContentHeightViewPager and a TabLayout. Both public constructors funnel into one path that
 * maps only the first root view into a seven-slot array. The private constructor then casts slot 0
 * and slots 2 to 6.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.tabs.TabLayout;
import com.telnodor.fismobile.view.WrapContentHeightViewPager;
import com.telnodor.fismobile.R;

/** Binding of {@code layout/layout_home_accounts_pager}. */
public class LayoutHomeAccountsPagerBinding extends PlainViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Numbering starts at 2, so slot 1 is never filled or read. The array length of 7 is still
        // the highest slot (6) plus one.
        sViewsWithIds.put(R.id.accounts_label, 2);
        sViewsWithIds.put(R.id.previous_button, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
        sViewsWithIds.put(R.id.next_button, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
    }

    public final LinearLayout accountsContainer;
    public final TextView accountsLabel;
    public final Button previousButton;
    public final WrapContentHeightViewPager viewPager;
    public final Button nextButton;
    public final TabLayout tabLayout;

    public LayoutHomeAccountsPagerBinding(DataBindingComponent component, View[] roots) {
        // Only roots[0] is mapped and passed to the base class, and any further roots are ignored.
        // An empty array throws ArrayIndexOutOfBoundsException here.
        this(component, roots[0], mapBindings(component, roots[0], 7, null, sViewsWithIds));
    }

    public LayoutHomeAccountsPagerBinding(View root, DataBindingComponent component) {
        // Wrapping the single root in a one-element array sends this constructor through the roots
        // overload, so both entry points build the binding the same way.
        this(component, new View[]{root});
    }

    private LayoutHomeAccountsPagerBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        // Slot 0 is read as the root container, and slot 1 is skipped to match the numbering in
        // sViewsWithIds.
        accountsContainer = (LinearLayout) bindings[0];
        accountsLabel = (TextView) bindings[2];
        previousButton = (Button) bindings[3];
        viewPager = (WrapContentHeightViewPager) bindings[4];
        nextButton = (Button) bindings[5];
        tabLayout = (TabLayout) bindings[6];
    }
}
