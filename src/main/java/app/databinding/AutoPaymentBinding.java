/*
 * Finds the auto-payment screen's radio group, its two options and its two buttons by id in its
 * own constructor, so a subclass passes only the component and root. Radio one is exposed twice,
 * the second time under the switch name.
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

/** Binding of {@code layout/fragment_account_preferences_auto_payment}, as its screen sees it; {@link FragmentAccountPreferencesAutoPaymentBinding} is made for the layout. */
public abstract class AutoPaymentBinding extends PlainViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The five ids map to slots 1 to 5, in the order the constructor reads them.
        sViewsWithIds.put(R.id.radio_group, 1);
        sViewsWithIds.put(R.id.radio_one, 2);
        sViewsWithIds.put(R.id.radio_two, 3);
        sViewsWithIds.put(R.id.primary_button, 4);
        sViewsWithIds.put(R.id.secondary_button, 5);
    }

    public final RadioGroup radioGroup;
    public final RadioButton radioOne;
    public final RadioButton radioTwo;
    /** The auto-payment switch: on is {@link #radioOne}. */
    public final RadioButton autoPaymentSwitch;
    public final Button primaryButton;
    public final Button secondaryButton;

    protected AutoPaymentBinding(DataBindingComponent component, View root) {
        // Six slots: index 0 plus the five ids.
        this(component, root, mapBindings(component, root, 6, null, sViewsWithIds));
    }

    private AutoPaymentBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        radioGroup = (RadioGroup) bindings[1];
        radioOne = (RadioButton) bindings[2];
        radioTwo = (RadioButton) bindings[3];
        // This is the same RadioButton object as radioOne, not another view, so its checked state
        // is always radioOne's.
        autoPaymentSwitch = radioOne;
        primaryButton = (Button) bindings[4];
        secondaryButton = (Button) bindings[5];
    }

    /**
     * The binding DataBindingUtil makes for this layout must be an AutoPaymentBinding, or
     * returning it throws a ClassCastException.
     */
    public static AutoPaymentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_account_preferences_auto_payment, parent, attach);
    }
}
