/*
 * Binds the mark as paid screen: a text listing the items, plus back and mark as paid buttons. A
 * four-slot mapBindings pass collects the views, and the private constructor casts slots 1 to 3
 * into the fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.telnodor.fismobile.R;

/** Binding of {@code layout/fragment_mark_as_paid}. */
public class FragmentMarkAsPaidBinding extends PlainViewDataBinding {

    /**
     * back_button also appears in other layouts; the slot number only has meaning within this map.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.items_text, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.mark_as_paid_button, 3);
    }

    public final TextView itemsText;
    public final Button backButton;
    public final Button markAsPaidButton;

    public FragmentMarkAsPaidBinding(View root, DataBindingComponent component) {
        // Four slots: index 0 plus the three mapped views.
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private FragmentMarkAsPaidBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        itemsText = (TextView) bindings[1];
        backButton = (Button) bindings[2];
        markAsPaidButton = (Button) bindings[3];
    }

    /**
     * Creates the view and binding from the layout id; with attach false the caller adds the root
     * itself.
     */
    public static FragmentMarkAsPaidBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_mark_as_paid, parent, attach);
    }
}
