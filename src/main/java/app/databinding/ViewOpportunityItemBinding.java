/*
 * An abstract base that holds the title text view of an opportunity row. A subclass must locate
 * that view and pass it to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/** Base of the {@code layout/view_opportunity_item} binding: an opportunity row. */
public abstract class ViewOpportunityItemBinding extends PlainViewDataBinding {
    public static final int initMarker = 0;

    public final TextView titleText;

    protected ViewOpportunityItemBinding(DataBindingComponent component, View root, TextView titleText) {
        super(component, root);
        this.titleText = titleText;
    }
}
