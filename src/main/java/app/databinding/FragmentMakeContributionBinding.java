/*
 * Gives typed access to the contribution form: amount field, prior year radio button, date text
 * with its button, and preview button. mapBindings collects these views into a six-slot array, and
 * the private constructor casts them. The static inflate helper can also create the whole layout
 * and binding in one step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.telnodor.fismobile.R;

/** Binding of {@code layout/fragment_make_contribution}. */
public class FragmentMakeContributionBinding extends PlainViewDataBinding {

    /**
     * Slot numbers tie each id to a cast below. Reordering one side without the other casts the
     * wrong view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.amount_input, 1);
        sViewsWithIds.put(R.id.prior_year_button, 2);
        sViewsWithIds.put(R.id.date_text, 3);
        sViewsWithIds.put(R.id.date_button, 4);
        sViewsWithIds.put(R.id.preview_button, 5);
    }

    public final EditText amountInput;
    public final RadioButton priorYearButton;
    public final TextView dateText;
    public final Button dateButton;
    public final Button previewButton;

    public FragmentMakeContributionBinding(View root, DataBindingComponent component) {
        // Six is one past the highest slot, 5, so slots 1 to 5 all fit.
        this(component, root, mapBindings(component, root, 6, null, sViewsWithIds));
    }

    private FragmentMakeContributionBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        amountInput = (EditText) bindings[1];
        priorYearButton = (RadioButton) bindings[2];
        dateText = (TextView) bindings[3];
        dateButton = (Button) bindings[4];
        previewButton = (Button) bindings[5];
    }

    /**
     * The return type is inferred, so the layout id must be registered with this binding class.
     */
    public static FragmentMakeContributionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_make_contribution, parent, attach);
    }
}
