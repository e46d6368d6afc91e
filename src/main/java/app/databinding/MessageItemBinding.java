/*
 * Gives typed access to a swipeable message row: the swipe layout at its root, the swipe-revealed
 * read and delete buttons, and the row's read indicator, subject and date. The views are looked up
 * once by id, and the static inflate method creates the row together with its binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.daimajia.swipe.SwipeLayout;
import com.telnodor.fismobile.R;

/** Binding of {@code layout/message_item}: a swipeable message row. */
public class MessageItemBinding extends PlainViewDataBinding {

    /**
     * Slots 1 to 7 are filled by id; slot 0 is left for the root, which nothing here maps by id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.left_swipe_view, 1);
        sViewsWithIds.put(R.id.read_button, 2);
        sViewsWithIds.put(R.id.delete_button, 3);
        sViewsWithIds.put(R.id.item_layout, 4);
        sViewsWithIds.put(R.id.read_indicator, 5);
        sViewsWithIds.put(R.id.subject_text, 6);
        sViewsWithIds.put(R.id.date_text, 7);
    }

    public final SwipeLayout swipeLayout;
    public final LinearLayout leftSwipeView;
    public final Button readButton;
    public final Button deleteButton;
    public final LinearLayout itemLayout;
    public final View readIndicator;
    public final TextView subjectText;
    public final TextView dateText;

    public MessageItemBinding(View root, DataBindingComponent component) {
        // Eight slots hold indices 0 to 7, the highest mapped slot plus one; a smaller count would
        // leave no room for slot 7.
        this(component, root, mapBindings(component, root, 8, null, sViewsWithIds));
    }

    private MessageItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        // Slot 0 is the only slot no id maps to, and it is read as the SwipeLayout; any other view
        // there makes this cast throw ClassCastException.
        swipeLayout = (SwipeLayout) bindings[0];
        leftSwipeView = (LinearLayout) bindings[1];
        readButton = (Button) bindings[2];
        deleteButton = (Button) bindings[3];
        itemLayout = (LinearLayout) bindings[4];
        // The indicator is cast to plain View, so any widget type can stand at read_indicator.
        readIndicator = (View) bindings[5];
        subjectText = (TextView) bindings[6];
        dateText = (TextView) bindings[7];
    }

    /**
     * Inflates message_item through DataBindingUtil, which builds the binding for that layout;
     * when attach is true, the row is also added to parent.
     */
    public static MessageItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.message_item, parent, attach);
    }
}
