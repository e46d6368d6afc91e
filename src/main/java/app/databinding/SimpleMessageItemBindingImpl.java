/*
 * Builds the message row binding by mapping the subject and date ids and the view at slot 0, then
 * passing all three views to SimpleMessageItemBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.telnodor.fismobile.R;

/** Binding of {@code layout/simple_message_item}. */
public class SimpleMessageItemBindingImpl extends SimpleMessageItemBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.subject_text, 1);
        sViewsWithIds.put(R.id.date_text, 2);
    }

    public SimpleMessageItemBindingImpl(View root, DataBindingComponent component) {
        // Three slots fit indices 0 to 2. Slot 0 is read here, unlike the unused slot 0 in sibling
        // bindings.
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private SimpleMessageItemBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Index 0 is cast to LinearLayout and becomes itemLayout, so the view mapped there must be
        // a LinearLayout. Indices 1 and 2 come from the subject and date ids.
        super(component, root, (LinearLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2]);
    }
}
