/*
 * Shows one account activity item. setItem stores the item and asks for a rebind. executeBindings
 * later writes the item's description, and a status label built from the item, into two text
 * views. The check box and amount views are only exposed and are not filled here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.telnodor.fismobile.R;
import com.telnodor.fismobile.repository.model.accountactivity.AccountActivityItem;

import app.accountactivity.AccountActivityDetailsKt;

/** Binding of {@code layout/view_account_activity_item}: the item's description and status label. */
public class ViewAccountActivityItemBinding extends PlainViewDataBinding {

    /**
     * Only indices 3 and 4 are mapped by id. Slots 1 and 2, read as the two text views, are filled
     * by mapBindings from the binding tags on those views in the layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.checkbox, 3);
        sViewsWithIds.put(R.id.amount_text, 4);
    }

    public final TextView text;
    public final TextView statusText;
    public final CheckBox checkbox;
    public final TextView amountText;
    private AccountActivityItem item;

    public ViewAccountActivityItemBinding(View root, DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private ViewAccountActivityItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        text = (TextView) bindings[1];
        statusText = (TextView) bindings[2];
        checkbox = (CheckBox) bindings[3];
        amountText = (TextView) bindings[4];
        // The tags used to find the two text views are cleared once the views are captured.
        text.setTag(null);
        statusText.setTag(null);
    }

    public static ViewAccountActivityItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.view_account_activity_item, parent, attach);
    }

    public void setItem(AccountActivityItem item) {
        this.item = item;
        // No text is set here. requestRebind defers that work to executeBindings, so several
        // setItem calls before the next rebind write only the last item.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // With no item, nothing is written, and the views keep whatever text they already showed.
        if (item == null) return;
        text.setText(item.getDescription());
        // The label is built from the item and the root view's context, so it follows that
        // context's resources.
        statusText.setText(AccountActivityDetailsKt.statusLabel(item, getRoot().getContext()));
    }
}
