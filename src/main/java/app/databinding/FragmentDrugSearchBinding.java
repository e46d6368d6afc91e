/*
 * Binds the drug button, the drug description text and the savings button of the drug-search
 * layout. mapBindings fills a four-slot array by the numbers in sViewsWithIds, the private
 * constructor casts slots 1 to 3 into the final fields, and inflate creates the layout with this
 * binding.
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

/** Binding of {@code layout/fragment_drug_search}. */
public class FragmentDrugSearchBinding extends PlainViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.drug_button, 1);
        sViewsWithIds.put(R.id.drug_description, 2);
        sViewsWithIds.put(R.id.savings_button, 3);
    }

    public final Button drugButton;
    public final TextView drugDescription;
    public final Button savingsButton;

    public FragmentDrugSearchBinding(View root, DataBindingComponent component) {
        // 4 is one more than the highest slot, 3; slot 0 is not read.
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private FragmentDrugSearchBinding(DataBindingComponent component, View root, Object[] bindings) {
        // A view of another type under one of these ids makes the cast throw when the binding is
        // built.
        super(component, root);
        drugButton = (Button) bindings[1];
        drugDescription = (TextView) bindings[2];
        savingsButton = (Button) bindings[3];
    }

    public static FragmentDrugSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_drug_search, parent, attach);
    }
}
