package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/** Base of the account activity screen's binding: the list, its empty text and the mark-as-paid button. */
public abstract class AccountActivityBinding extends PlainViewDataBinding {

    public final Button markAsPaidButton;
    public final Button filterButton;
    public final TextView emptyView;
    public final RecyclerView recyclerView;

    protected AccountActivityBinding(DataBindingComponent component, View root, Button markAsPaidButton,
            Button filterButton, TextView emptyView, RecyclerView recyclerView) {
        super(component, root);
        this.markAsPaidButton = markAsPaidButton;
        this.filterButton = filterButton;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }
}
