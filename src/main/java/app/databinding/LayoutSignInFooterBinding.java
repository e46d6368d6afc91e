/*
 * Keeps typed references to the sign-in footer's four buttons (add user, next, help, cancel),
 * looked up by view id once when the binding is built.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;

import com.telnodor.fismobile.R;

/** Binding of {@code layout/layout_sign_in_footer}. */
public class LayoutSignInFooterBinding extends PlainViewDataBinding {

    /**
     * Each class owns its own id-to-slot table, so help_button sharing an id with the toolbar
     * layout causes no clash between the two bindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.add_user_button, 1);
        sViewsWithIds.put(R.id.next_button, 2);
        sViewsWithIds.put(R.id.help_button, 3);
        sViewsWithIds.put(R.id.cancel_button, 4);
    }

    public final Button addUserButton;
    public final Button nextButton;
    public final Button helpButton;
    public final Button cancelButton;

    public LayoutSignInFooterBinding(View root, DataBindingComponent component) {
        // Five slots hold indices 0 to 4; slot 0 is never read, and a button missing from the
        // layout leaves its field null.
        this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private LayoutSignInFooterBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        addUserButton = (Button) bindings[1];
        nextButton = (Button) bindings[2];
        helpButton = (Button) bindings[3];
        cancelButton = (Button) bindings[4];
    }
}
