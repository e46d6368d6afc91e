/*
 * Binds the date picker and confirm button of the contribution-date layout. The public constructor
 * asks mapBindings for a three-slot array filled from the ids in sViewsWithIds, the private
 * constructor casts slots 1 and 2 to DatePicker and Button, and inflate returns the binding of a
 * freshly inflated layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.telnodor.fismobile.R;

/** Binding of {@code layout/fragment_contribution_date}. */
public class FragmentContributionDateBinding extends PlainViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.date_picker, 1);
        sViewsWithIds.put(R.id.confirm_button, 2);
    }

    public final DatePicker datePicker;
    public final Button confirmButton;

    public FragmentContributionDateBinding(View root, DataBindingComponent component) {
        // Size 3 is the highest slot, 2, plus one; a size of 2 would leave no slot for the confirm
        // button.
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private FragmentContributionDateBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        datePicker = (DatePicker) bindings[1];
        confirmButton = (Button) bindings[2];
    }

    public static FragmentContributionDateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_contribution_date, parent, attach);
    }
}
