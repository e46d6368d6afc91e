/*
 * Binds fragment_funding_calculator_conditions by passing its list and save button straight to the
 * FundingConditionBinding constructor. This class holds no fields of its own, so callers reach
 * those views through that base type. The public constructor builds the slot array from the root
 * and the id table, and inflate returns the base type.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.telnodor.fismobile.R;

/** Binding of {@code layout/fragment_funding_calculator_conditions}. */
public class FragmentFundingCalculatorConditionsBinding extends FundingConditionBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.save_button, 2);
    }

    public FragmentFundingCalculatorConditionsBinding(View root, DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private FragmentFundingCalculatorConditionsBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slots 1 and 2 are cast inside the super call's arguments, which is where they are handed
        // to the base class.
        super(component, root, (RecyclerView) bindings[1], (Button) bindings[2]);
    }

    public static FundingConditionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_funding_calculator_conditions, parent, attach);
    }
}
