/*
 * Binds the repayment preview: texts for the amount, bank account, authorization and confirmation,
 * plus a submit button. A six-slot mapBindings pass collects the views, and the private
 * constructor casts slots 1 to 5.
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

/** Binding of {@code layout/fragment_online_repayment_pay_preview}. */
public class FragmentNorveLioPayPreviewBinding extends PlainViewDataBinding {

    /**
     * Four texts in slots 1 to 4, then the button in slot 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.amount_text, 1);
        sViewsWithIds.put(R.id.bank_account_text, 2);
        sViewsWithIds.put(R.id.auth_text, 3);
        sViewsWithIds.put(R.id.confirmation_text, 4);
        sViewsWithIds.put(R.id.submit_button, 5);
    }

    public final TextView amountText;
    public final TextView bankAccountText;
    public final TextView authText;
    public final TextView confirmationText;
    public final Button submitButton;

    public FragmentNorveLioPayPreviewBinding(View root, DataBindingComponent component) {
        // Six slots: index 0 plus five mapped views.
        this(component, root, mapBindings(component, root, 6, null, sViewsWithIds));
    }

    private FragmentNorveLioPayPreviewBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        amountText = (TextView) bindings[1];
        bankAccountText = (TextView) bindings[2];
        authText = (TextView) bindings[3];
        confirmationText = (TextView) bindings[4];
        submitButton = (Button) bindings[5];
    }

    /**
     * Creates the preview view and binding from the layout id; attach false leaves adding to the
     * caller.
     */
    public static FragmentNorveLioPayPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_online_repayment_pay_preview, parent, attach);
    }
}
