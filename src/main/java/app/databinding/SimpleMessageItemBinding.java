/*
 * Holds a message row's item layout, subject text and date text. Subclasses locate these views and
 * pass them to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/** Base of the {@code layout/simple_message_item} binding: a message row. */
public abstract class SimpleMessageItemBinding extends PlainViewDataBinding {
    public static final int initMarker = 0;

    public final LinearLayout itemLayout;
    public final TextView subjectText;
    public final TextView dateText;

    /**
     * The three views are stored as passed, so this base class never searches the view tree
     * itself.
     */
    protected SimpleMessageItemBinding(DataBindingComponent component, View root, LinearLayout itemLayout, TextView subjectText, TextView dateText) {
        super(component, root);
        this.itemLayout = itemLayout;
        this.subjectText = subjectText;
        this.dateText = dateText;
    }
}
