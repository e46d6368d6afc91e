/*
 * Keeps typed references to the home toolbar's menu button, greeting text, inbox button and help
 * button, found by view id once when the binding is built.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.telnodor.fismobile.R;

/** Binding of {@code layout/layout_home_toolbar_with_greeting}. */
public class LayoutHomeToolbarWithGreetingBinding extends PlainViewDataBinding {

    /**
     * Slot numbers 1 to 4 line up with the bindings indices the private constructor reads;
     * changing one here means changing the matching cast there.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.home_menu_button, 1);
        sViewsWithIds.put(R.id.greeting_text, 2);
        sViewsWithIds.put(R.id.inbox_button, 3);
        sViewsWithIds.put(R.id.help_button, 4);
    }

    public final Button menuButton;
    public final TextView greetingText;
    public final Button inboxButton;
    public final Button helpButton;

    public LayoutHomeToolbarWithGreetingBinding(View root, DataBindingComponent component) {
        // The array size of 5 is the highest slot plus one; slot 0 goes unread, and a wrong view
        // type in any slot makes its cast throw ClassCastException.
        this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private LayoutHomeToolbarWithGreetingBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        menuButton = (Button) bindings[1];
        greetingText = (TextView) bindings[2];
        inboxButton = (Button) bindings[3];
        helpButton = (Button) bindings[4];
    }
}
