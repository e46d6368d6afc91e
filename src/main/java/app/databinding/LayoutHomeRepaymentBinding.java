/*
 * Wraps the inflated repayment alert layout and keeps typed references to its container, its
 * message text and its close button, looked up once when the binding is built.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.telnodor.fismobile.R;

/** Binding of {@code layout/layout_home_repayment}. */
public class LayoutHomeRepaymentBinding extends PlainViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.balance_alert_text, 2);
        sViewsWithIds.put(R.id.balance_alert_close, 3);
    }

    public final LinearLayout container;
    public final TextView messageText;
    public final Button closeButton;

    public LayoutHomeRepaymentBinding(View root, DataBindingComponent component) {
        // mapBindings returns a 4-slot array: ids balance_alert_text and balance_alert_close land
        // in slots 2 and 3, slot 0 is read as the container, and slot 1 is never read.
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private LayoutHomeRepaymentBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        container = (LinearLayout) bindings[0];
        messageText = (TextView) bindings[2];
        closeButton = (Button) bindings[3];
    }
}
