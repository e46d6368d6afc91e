/*
 * Finds a preference row's title text by id and keeps it as a field; rows can be made through
 * inflate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.telnodor.fismobile.R;

/** Binding of {@code layout/account_preferences_adapter}. */
public class AccountPreferencesAdapterBinding extends PlainViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.preference_title, 1);
    }

    public final TextView preferenceTitle;

    public AccountPreferencesAdapterBinding(View root, DataBindingComponent component) {
        // Two slots: index 0 and the title at 1.
        this(component, root, mapBindings(component, root, 2, null, sViewsWithIds));
    }

    private AccountPreferencesAdapterBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        // The title's view must be a TextView, or the cast throws.
        preferenceTitle = (TextView) bindings[1];
    }

    /**
     * Inflates account_preferences_adapter through DataBindingUtil; attach says whether the row
     * joins parent at once or is added later, as a list adapter needs.
     */
    public static AccountPreferencesAdapterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.account_preferences_adapter, parent, attach);
    }
}
