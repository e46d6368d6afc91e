/*
 * Base binding for the request-card layout, exposing the accounts grid and loading indicator. Its
 * fields are looked up directly with findViewById instead of the id table, and it is abstract, so
 * inflate returns a concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.telnodor.fismobile.R;
import com.telnodor.fismobile.view.GridSelectableView;
import com.telnodor.fismobile.view.LoadingIndicatorView;

/** Binding of {@code layout/fragment_request_card}: the accounts to request a card for. */
public abstract class FragmentRequestCardBinding extends PlainViewDataBinding {
    public final GridSelectableView accountsGrid;
    public final LoadingIndicatorView loadingIndicator;

    protected FragmentRequestCardBinding(DataBindingComponent component, View root) {
        super(component, root);
        // findViewById returns null when no view under the root has the id, so these fields can be
        // null if the layout lacks them.
        accountsGrid = root.findViewById(R.id.accounts_grid);
        loadingIndicator = root.findViewById(R.id.loading_indicator);
    }

    /**
     * The static return type is the abstract class; the object returned is whatever binding class
     * is registered for this layout.
     */
    public static FragmentRequestCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_request_card, parent, attach);
    }
}
