/*
 * Gives the savings selection screen typed access to its help text and its ViewPager. Both views
 * are found by id once, at construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;
import com.telnodor.fismobile.R;

/** Binding of {@code layout/savings_selection_fragment}. */
public class SavingsSelectionFragmentBinding extends PlainViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.help_text, 1);
        sViewsWithIds.put(R.id.pager, 2);
    }

    public final TextView helpText;
    public final ViewPager pager;

    public SavingsSelectionFragmentBinding(View root, DataBindingComponent component) {
        // Three slots fit indices 1 and 2. Index 0 is not read.
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private SavingsSelectionFragmentBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        helpText = (TextView) bindings[1];
        // A ViewPager from the androidx viewpager library, so the layout must use that class for
        // this id.
        pager = (ViewPager) bindings[2];
    }

    public static SavingsSelectionFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Returns the binding DataBindingUtil creates for this layout. attach false leaves adding
        // the root to the caller.
        return DataBindingUtil.inflate(inflater, R.layout.savings_selection_fragment, parent, attach);
    }
}
