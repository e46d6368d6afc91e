/*
 * Base binding for the request-card confirm layout, holding the question text and the grid of
 * answers. Both fields are found by id in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.telnodor.fismobile.R;
import com.telnodor.fismobile.view.GridSelectableView;

/** Binding of {@code layout/fragment_request_card_confirm}: the question and its yes/no choices. */
public abstract class FragmentRequestCardConfirmBinding extends PlainViewDataBinding {
    public final TextView confirmText;
    public final GridSelectableView confirmGrid;

    protected FragmentRequestCardConfirmBinding(DataBindingComponent component, View root) {
        super(component, root);
        // Both lookups run against root, so the views must lie in its hierarchy or the fields stay
        // null.
        confirmText = root.findViewById(R.id.confirm_text);
        confirmGrid = root.findViewById(R.id.confirm_grid);
    }

    /**
     * Returns the binding for an already inflated view instead of inflating a new one.
     */
    public static FragmentRequestCardConfirmBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
