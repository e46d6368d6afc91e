/*
 * Binds the single button of the clear-credentials layout, which mapBindings places at slot 1 of a
 * two-slot array and the private constructor casts to Button. bind returns the binding for a view
 * already inflated from this layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.telnodor.fismobile.R;

/** Binding of {@code layout/fragment_clear_credentials}. */
public class FragmentClearCredentialsBinding extends PlainViewDataBinding {

    /**
     * With one entry numbered 1, the array passed to mapBindings needs size 2, not 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.button, 1);
    }

    public final Button button;

    public FragmentClearCredentialsBinding(View root, DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 2, null, sViewsWithIds));
    }

    private FragmentClearCredentialsBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        button = (Button) bindings[1];
    }

    public static FragmentClearCredentialsBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
