/*
 * Binds the opportunities screen: a score text and the opportunities list. mapBindings fills a
 * three-slot array, and the private constructor casts both views. The static bind helper attaches
 * to a view that was already inflated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telnodor.fismobile.R;

/** Binding of {@code layout/fragment_opportunities}: the score and the list of opportunities. */
public class FragmentOpportunitiesBinding extends PlainViewDataBinding {

    /**
     * score_text is slot 1 and opportunities_list slot 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.score_text, 1);
        sViewsWithIds.put(R.id.opportunities_list, 2);
    }

    public final TextView scoreText;
    public final RecyclerView opportunitiesList;

    public FragmentOpportunitiesBinding(View root, DataBindingComponent component) {
        // Three is one past the highest slot, 2.
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private FragmentOpportunitiesBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        scoreText = (TextView) bindings[1];
        opportunitiesList = (RecyclerView) bindings[2];
    }

    /**
     * Binds an existing view instead of inflating one; the view must come from a layout registered
     * with this class.
     */
    public static FragmentOpportunitiesBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
