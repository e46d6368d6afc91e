/*
 * Stores views that a subclass has already located, so this class does no lookup of its own. The
 * fields are final and stay fixed for the binding's life.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/** Base of the transactions page's binding: search field and button, filter button, list and its empty text. */
public abstract class TransactionsBinding extends PlainViewDataBinding {

    public final EditText searchInput;
    public final Button searchButton;
    public final Button filterButton;
    public final TextView emptyView;
    public final RecyclerView recyclerView;

    /**
     * Arguments are stored as given, with no null check. Two parameters are Buttons, so swapping
     * searchButton and filterButton in a subclass call would still compile.
     */
    protected TransactionsBinding(DataBindingComponent component, View root, EditText searchInput, Button searchButton,
            Button filterButton, TextView emptyView, RecyclerView recyclerView) {
        super(component, root);
        this.searchInput = searchInput;
        this.searchButton = searchButton;
        this.filterButton = filterButton;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }
}
