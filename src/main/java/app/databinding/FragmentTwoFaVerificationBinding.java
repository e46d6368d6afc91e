/*
 * Binds the two-factor verification screen: its title, three radio options (one email, two phone)
 * and the send and cancel buttons. The public constructor maps the six IDs into slots, and the
 * private constructor casts them into final fields. Callers can build the binding from an existing
 * root or through inflate, which has DataBindingUtil create the view tree too.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.telnodor.fismobile.R;

/** Binding of {@code layout/fragment_two_fa_verification}. */
public class FragmentTwoFaVerificationBinding extends PlainViewDataBinding {

    /**
     * The numbers 1 to 6 give each view's slot. The private constructor reads those same indices
     * with matching casts, so reordering here requires reordering there.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.verification_title, 1);
        sViewsWithIds.put(R.id.email_option, 2);
        sViewsWithIds.put(R.id.phone_option_1, 3);
        sViewsWithIds.put(R.id.phone_option_2, 4);
        sViewsWithIds.put(R.id.send_code_button, 5);
        sViewsWithIds.put(R.id.cancel_button, 6);
    }

    public final TextView verificationTitle;
    public final RadioButton emailOption;
    public final RadioButton phoneOption1;
    public final RadioButton phoneOption2;
    public final Button sendCodeButton;
    public final Button cancelButton;

    public FragmentTwoFaVerificationBinding(View root, DataBindingComponent component) {
        // The length 7 holds slot 0 plus the six ID slots. Adding a view means raising this count
        // and adding an entry above.
        this(component, root, mapBindings(component, root, 7, null, sViewsWithIds));
    }

    /**
     * Each cast assumes the view carrying that ID is of the listed widget type. For example, slot
     * 2 must be a RadioButton, or construction throws ClassCastException.
     */
    private FragmentTwoFaVerificationBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        verificationTitle = (TextView) bindings[1];
        emailOption = (RadioButton) bindings[2];
        phoneOption1 = (RadioButton) bindings[3];
        phoneOption2 = (RadioButton) bindings[4];
        sendCodeButton = (Button) bindings[5];
        cancelButton = (Button) bindings[6];
    }

    public static FragmentTwoFaVerificationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_two_fa_verification, parent, attach);
    }
}
