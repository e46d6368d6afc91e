/*
 * Binds the two-factor code entry screen: a contact TextView, a send button, the code field, and
 * confirm, resend and unable buttons. The public constructor collects these six views into a
 * seven-slot array, and the private constructor casts each slot into its field. The inflate method
 * lets DataBindingUtil build the view tree and the binding together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.telnodor.fismobile.R;

/** Binding of {@code layout/fragment_two_factor_enter_code}. */
public class FragmentTwoFactorEnterCodeBinding extends PlainViewDataBinding {

    /**
     * Each number is the index that the private constructor reads for that view. For example, the
     * code input lands in slot 3 and is cast to EditText.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.contact_text, 1);
        sViewsWithIds.put(R.id.send_code_button, 2);
        sViewsWithIds.put(R.id.code_input, 3);
        sViewsWithIds.put(R.id.confirm_button, 4);
        sViewsWithIds.put(R.id.resend_button, 5);
        sViewsWithIds.put(R.id.unable_button, 6);
    }

    public final TextView contactText;
    public final Button sendCodeButton;
    public final EditText codeInput;
    public final Button confirmButton;
    public final Button resendButton;
    public final Button unableButton;

    public FragmentTwoFactorEnterCodeBinding(View root, DataBindingComponent component) {
        // The length 7 covers slot 0 through slot 6. Slot 0 is not read.
        this(component, root, mapBindings(component, root, 7, null, sViewsWithIds));
    }

    /**
     * A view whose ID is missing from the layout leaves its slot null, and the matching field is
     * then null.
     */
    private FragmentTwoFactorEnterCodeBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        contactText = (TextView) bindings[1];
        sendCodeButton = (Button) bindings[2];
        codeInput = (EditText) bindings[3];
        confirmButton = (Button) bindings[4];
        resendButton = (Button) bindings[5];
        unableButton = (Button) bindings[6];
    }

    public static FragmentTwoFactorEnterCodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_two_factor_enter_code, parent, attach);
    }
}
