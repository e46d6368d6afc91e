/*
 * Holds a typed reference to the done button of the add-mobile-phone success layout. The
 * constructor fills it from the id table when the binding is built.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;

import com.telnodor.fismobile.R;

/** Binding of {@code layout/fragment_opportunity_add_mobile_phone_success}. */
public class FragmentOpportunityAddMobilePhoneSuccessBinding extends PlainViewDataBinding {

    /**
     * Maps the button's view id to slot 1, which is the slot the private constructor reads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.button_done, 1);
    }

    public final Button buttonDone;

    public FragmentOpportunityAddMobilePhoneSuccessBinding(View root, DataBindingComponent component) {
        // Two slots are needed because the highest slot used is 1; slot 0 is not read here.
        this(component, root, mapBindings(component, root, 2, null, sViewsWithIds));
    }

    private FragmentOpportunityAddMobilePhoneSuccessBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        buttonDone = (Button) bindings[1];
    }
}
