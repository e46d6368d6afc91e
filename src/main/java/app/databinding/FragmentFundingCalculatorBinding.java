/*
 * Binds fragment_funding_calculator so the screen can reach its conditions text and the
 * edit-conditions and contribute buttons as typed fields. mapBindings turns the root and the id
 * table into a slot array, which the private constructor reads at slots 1 to 3. inflate runs
 * DataBindingUtil on the same layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.telnodor.fismobile.R;

/** Binding of {@code layout/fragment_funding_calculator}. */
public class FragmentFundingCalculatorBinding extends PlainViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.conditions_text, 1);
        sViewsWithIds.put(R.id.edit_conditions_button, 2);
        sViewsWithIds.put(R.id.contribute_button, 3);
    }

    public final TextView conditionsText;
    public final Button editConditionsButton;
    public final Button contributeButton;

    public FragmentFundingCalculatorBinding(View root, DataBindingComponent component) {
        // 4 is the highest slot, 3, plus one, so bindings[3] is in range.
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private FragmentFundingCalculatorBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        conditionsText = (TextView) bindings[1];
        editConditionsButton = (Button) bindings[2];
        contributeButton = (Button) bindings[3];
    }

    public static FragmentFundingCalculatorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_funding_calculator, parent, attach);
    }
}
