/*
 * Exposes the username text and check icon of layout view_remembered_user. The public constructor
 * runs mapBindings over the root, which fills one array slot for each view id in sViewsWithIds.
 * The private constructor then casts slots 1 and 2 into the fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.telnodor.fismobile.R;

/** Binding of {@code layout/view_remembered_user}. */
public class ViewRememberedUserBinding extends PlainViewDataBinding {

    /**
     * Maps each view id to its slot in the bindings array; each index here must match the slot the
     * private constructor reads for that view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.username_text, 1);
        sViewsWithIds.put(R.id.check_icon, 2);
    }

    public final TextView usernameText;
    public final ImageView checkIcon;

    public ViewRememberedUserBinding(View root, DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private ViewRememberedUserBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        usernameText = (TextView) bindings[1];
        checkIcon = (ImageView) bindings[2];
    }

    public static ViewRememberedUserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.view_remembered_user, parent, attach);
    }
}
