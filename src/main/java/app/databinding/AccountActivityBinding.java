/*
 * Holds the account activity screen's list, empty text and three buttons as final fields, so the
 * screen reads them straight off the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/** Base of the account activity screen's binding: the list, its empty text and the mark-as-paid and add-receipt buttons. */
public abstract class AccountActivityBinding extends PlainViewDataBinding {

    public final Button markAsPaidButton;
    public final Button filterButton;
    public final TextView emptyView;
    public final RecyclerView recyclerView;
    public final Button addReceiptButton;

    /**
     * A subclass finds the views and passes them in; this class looks nothing up, so a null passed
     * here stays null in its field.
     */
    protected AccountActivityBinding(DataBindingComponent component, View root, Button markAsPaidButton,
            Button filterButton, TextView emptyView, RecyclerView recyclerView, Button addReceiptButton) {
        super(component, root);
        this.markAsPaidButton = markAsPaidButton;
        this.filterButton = filterButton;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.addReceiptButton = addReceiptButton;
    }
}
