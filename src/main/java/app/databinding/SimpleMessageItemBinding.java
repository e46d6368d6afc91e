package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.telnodor.fismobile.R;

/** Binding of {@code layout/simple_message_item}. */
public class SimpleMessageItemBinding extends SimpleMessageItemBinding2 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.subject_text, 1);
        sViewsWithIds.put(R.id.date_text, 2);
    }

    public SimpleMessageItemBinding(View root, DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private SimpleMessageItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (LinearLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2]);
    }
}
