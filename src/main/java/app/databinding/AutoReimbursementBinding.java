/*
 * Finds the auto-reimbursement screen's radio group, its two options and its two buttons by id in
 * its own constructor, so a subclass passes only the component and root. Radio one is kept a
 * second time under the myself name.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.telnodor.fismobile.R;

/** Binding of {@code layout/fragment_account_preferences_auto_reimbursement}, as its screen sees it; {@link FragmentAccountPreferencesAutoReimbursementBinding} is made for the layout. */
public abstract class AutoReimbursementBinding extends PlainViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The five ids map to slots 1 to 5, matching the reads in the constructor.
        sViewsWithIds.put(R.id.radio_group, 1);
        sViewsWithIds.put(R.id.radio_one, 2);
        sViewsWithIds.put(R.id.radio_two, 3);
        sViewsWithIds.put(R.id.primary_button, 4);
        sViewsWithIds.put(R.id.secondary_button, 5);
    }

    public final RadioGroup radioGroup;
    public final RadioButton radioOne;
    public final RadioButton radioTwo;
    /** Radio one, paying the participant, as the click dispatcher reads it. */
    public final RadioButton myselfOption;
    public final Button primaryButton;
    public final Button secondaryButton;

    protected AutoReimbursementBinding(DataBindingComponent component, View root) {
        // Six slots: index 0 plus the five ids.
        this(component, root, mapBindings(component, root, 6, null, sViewsWithIds));
    }

    private AutoReimbursementBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        radioGroup = (RadioGroup) bindings[1];
        radioOne = (RadioButton) bindings[2];
        radioTwo = (RadioButton) bindings[3];
        // Aliases radioOne rather than finding another view, so the two fields always name one
        // button.
        myselfOption = radioOne;
        primaryButton = (Button) bindings[4];
        secondaryButton = (Button) bindings[5];
    }

    /**
     * DataBindingUtil must build an AutoReimbursementBinding for this layout; any other binding
     * type makes the return throw a ClassCastException.
     */
    public static AutoReimbursementBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_account_preferences_auto_reimbursement, parent, attach);
    }
}
