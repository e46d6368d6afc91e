/*
 * Exposes the landing screen's pager, top content block, header and body texts, tabs and three
 * buttons as typed fields. The public constructor has mapBindings fill a nine-slot array from the
 * root, using the id-to-slot map. The private constructor then casts slots 1 to 8, in order, into
 * the fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telnodor.fismobile.R;

/** Binding of {@code layout/fragment_landing}. */
public class FragmentLandingBinding extends PlainViewDataBinding {

    /**
     * Each slot number here must agree with the cast in the private constructor. For example, slot
     * 1 must hold a ViewPager and slot 5 a TabLayout, or construction throws ClassCastException.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.pages, 1);
        sViewsWithIds.put(R.id.top_content, 2);
        sViewsWithIds.put(R.id.header_text, 3);
        sViewsWithIds.put(R.id.content_text, 4);
        sViewsWithIds.put(R.id.tabs, 5);
        sViewsWithIds.put(R.id.primary_button, 6);
        sViewsWithIds.put(R.id.secondary_button, 7);
        sViewsWithIds.put(R.id.sign_up_button, 8);
    }

    public final ViewPager pages;
    public final LinearLayout topContent;
    public final TextView headerText;
    public final TextView contentText;
    public final TabLayout tabs;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final Button signUpButton;

    public FragmentLandingBinding(View root, DataBindingComponent component) {
        // Nine slots: index 0 plus the eight mapped views, the highest of which is 8.
        this(component, root, mapBindings(component, root, 9, null, sViewsWithIds));
    }

    /**
     * Private, so the bindings array always comes from mapBindings with the matching map.
     */
    private FragmentLandingBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        pages = (ViewPager) bindings[1];
        topContent = (LinearLayout) bindings[2];
        headerText = (TextView) bindings[3];
        contentText = (TextView) bindings[4];
        tabs = (TabLayout) bindings[5];
        primaryButton = (Button) bindings[6];
        secondaryButton = (Button) bindings[7];
        signUpButton = (Button) bindings[8];
    }
}
