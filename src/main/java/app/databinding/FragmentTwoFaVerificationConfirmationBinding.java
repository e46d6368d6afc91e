/*
 * Binds the two-factor confirmation screen's code field and its confirm and resend buttons. The
 * public constructor maps the IDs into slots, and the private constructor casts slots 1 to 3.
 * There is no inflate helper, so callers pass in an already inflated root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;

import com.telnodor.fismobile.R;

/** Binding of {@code layout/fragment_two_fa_verification_confirmation}. */
public class FragmentTwoFaVerificationConfirmationBinding extends PlainViewDataBinding {

    /**
     * Slots 1 to 3 correspond to the code input, confirm button and resend button, in the order
     * the private constructor reads them.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.code_input, 1);
        sViewsWithIds.put(R.id.confirm_button, 2);
        sViewsWithIds.put(R.id.resend_button, 3);
    }

    public final EditText codeInput;
    public final Button confirmButton;
    public final Button resendButton;

    public FragmentTwoFaVerificationConfirmationBinding(View root, DataBindingComponent component) {
        // The length 4 is one past the highest slot.
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private FragmentTwoFaVerificationConfirmationBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        codeInput = (EditText) bindings[1];
        confirmButton = (Button) bindings[2];
        resendButton = (Button) bindings[3];
    }
}
