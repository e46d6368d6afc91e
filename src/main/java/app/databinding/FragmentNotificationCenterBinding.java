/*
 * Binds the notification center: a filter radio group, an empty-state view and the message list.
 * mapBindings fills a four-slot array. The private constructor first hands the empty view and list
 * to NotificationCenterBinding, then keeps the filter group and list in its own fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telnodor.fismobile.R;

/** Binding of {@code layout/fragment_notification_center}: filter, empty view and the list. */
public class FragmentNotificationCenterBinding extends NotificationCenterBinding {

    /**
     * empty_view has a slot but no field here; it reaches the code only through the superclass
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.filter_group, 1);
        sViewsWithIds.put(R.id.empty_view, 2);
        sViewsWithIds.put(R.id.message_list, 3);
    }

    public final RadioGroup filterGroup;
    public final RecyclerView messageList;

    public FragmentNotificationCenterBinding(View root, DataBindingComponent component) {
        // Four is one past the highest slot, 3.
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private FragmentNotificationCenterBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 2 is cast to TextView and slot 3 to RecyclerView here, before this class's own
        // fields are assigned.
        super(component, root, (TextView) bindings[2], (RecyclerView) bindings[3]);
        filterGroup = (RadioGroup) bindings[1];
        // The same RecyclerView object passed to the superclass, so both refer to one view.
        messageList = (RecyclerView) bindings[3];
    }

    public static FragmentNotificationCenterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_notification_center, parent, attach);
    }
}
