/*
 * Binds the login problems layout and exposes only its back button, which mapBindings finds
 * through the one-entry slot map.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;

import com.telnodor.fismobile.R;

/** Binding of {@code layout/fragment_login_problems}. */
public class FragmentLoginProblemsBinding extends PlainViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back_button, 1);
    }

    public final Button backButton;

    public FragmentLoginProblemsBinding(View root, DataBindingComponent component) {
        // Two slots cover index 0 and the single mapped view at index 1.
        this(component, root, mapBindings(component, root, 2, null, sViewsWithIds));
    }

    private FragmentLoginProblemsBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        backButton = (Button) bindings[1];
    }
}
