/*
 * Keeps typed references to a message settings row's LabelView and its detail text, found by id
 * when the binding is built, and inflates that row through DataBindingUtil.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.telnodor.fismobile.view.LabelView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.telnodor.fismobile.R;

/** Binding of {@code layout/message_settings_item}. */
public class MessageSettingsItemBinding extends PlainViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.label, 1);
        sViewsWithIds.put(R.id.detail, 2);
    }

    public final LabelView label;
    public final TextView detail;

    public MessageSettingsItemBinding(View root, DataBindingComponent component) {
        // Three slots cover indices 0 to 2; slot 0 goes unread, and a missing label or detail view
        // leaves that field null.
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private MessageSettingsItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        label = (LabelView) bindings[1];
        detail = (TextView) bindings[2];
    }

    /**
     * Inflates message_settings_item and returns its binding; when attach is false, the caller
     * adds the root to a parent later.
     */
    public static MessageSettingsItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.message_settings_item, parent, attach);
    }
}
