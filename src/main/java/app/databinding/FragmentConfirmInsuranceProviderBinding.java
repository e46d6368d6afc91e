/*
 * Gives typed access to the plan-name text and the confirm and done buttons of the
 * insurance-provider confirmation layout. mapBindings places each id of sViewsWithIds at its
 * number in a four-slot array, the private constructor casts slots 1 to 3 into the fields, and
 * inflate builds the layout with its binding in one call.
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

/** Binding of {@code layout/fragment_confirm_insurance_provider}. */
public class FragmentConfirmInsuranceProviderBinding extends PlainViewDataBinding {

    /**
     * These numbers must match the indexes read in the private constructor. Swapping two of them
     * would cast the wrong view, or throw if the two view types differ.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.plan_name, 1);
        sViewsWithIds.put(R.id.confirm_button, 2);
        sViewsWithIds.put(R.id.done_button, 3);
    }

    public final TextView planName;
    public final Button confirmButton;
    public final Button doneButton;

    public FragmentConfirmInsuranceProviderBinding(View root, DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private FragmentConfirmInsuranceProviderBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        planName = (TextView) bindings[1];
        confirmButton = (Button) bindings[2];
        doneButton = (Button) bindings[3];
    }

    public static FragmentConfirmInsuranceProviderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_confirm_insurance_provider, parent, attach);
    }
}
