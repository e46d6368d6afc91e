/*
 * Binds the screen shown after an e-mail address is added, whose one mapped view is the button
 * that moves on to creating an account. The class is abstract and has no inflate, so a subclass
 * builds it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;

import com.telnodor.fismobile.R;

/** Binding of {@code layout/fragment_opportunity_add_email_address_success}. */
public abstract class FragmentAddEmailAddressSuccessBinding extends PlainViewDataBinding {

    /**
     * Puts create_account_forward in slot 1 of the array mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.create_account_forward, 1);
    }

    public final Button createAccountForward;

    protected FragmentAddEmailAddressSuccessBinding(View root, DataBindingComponent component) {
        // The length 2 leaves room for slot 1; slot 0 is not read.
        this(component, root, mapBindings(component, root, 2, null, sViewsWithIds));
    }

    private FragmentAddEmailAddressSuccessBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        createAccountForward = (Button) bindings[1];
    }
}
