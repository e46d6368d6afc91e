/*
 * Binds a multi-root form layout with a title, a subtitle and six bank detail EditTexts. Four of
 * those fields are reachable under two names each. The constructor maps every root's views into
 * one slot array and casts each slot once. The setTitle and setSubtitle methods write straight
 * into the two text views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.telnodor.fismobile.R;

/**
 * Binding of {@code layout/layout_direct_deposit_form}: its title, subtitle and the bank account
 * fields (the bill-pay form names the holder field {@code ownerName} and drops the field suffix).
 */
public class LayoutDirectDepositFormBinding extends PlainViewDataBinding {

    /**
     * Slots 1 to 8 are read by the private constructor. Fields 3, 5, 6 and 7 are each stored under
     * two names.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.direct_deposit_title, 1);
        sViewsWithIds.put(R.id.direct_deposit_subtitle, 2);
        sViewsWithIds.put(R.id.holder_name_field, 3);
        sViewsWithIds.put(R.id.bank_name_field, 4);
        sViewsWithIds.put(R.id.routing_number_field, 5);
        sViewsWithIds.put(R.id.account_number_field, 6);
        sViewsWithIds.put(R.id.confirm_account_number_field, 7);
        sViewsWithIds.put(R.id.nickname_field, 8);
    }

    public final TextView titleText;
    public final TextView subtitleText;
    public final EditText holderNameField;
    public final EditText bankNameField;
    public final EditText routingNumberField;
    public final EditText accountNumberField;
    public final EditText confirmAccountNumberField;
    public final EditText nickname;
    public final EditText ownerName;
    public final EditText routingNumber;
    public final EditText accountNumber;
    /**
     * The fields ownerName, routingNumber, accountNumber and confirmAccountNumber are not separate
     * views. Each one refers to the same EditText as its longer-named counterpart.
     */
    public final EditText confirmAccountNumber;

    public LayoutDirectDepositFormBinding(DataBindingComponent component, View[] roots) {
        // This overload searches across all the roots, and the length 9 is one past slot 8.
        this(component, roots, mapBindings(component, roots, 9, null, sViewsWithIds));
    }

    private LayoutDirectDepositFormBinding(DataBindingComponent component, View[] roots, Object[] bindings) {
        super(component, roots);
        titleText = (TextView) bindings[1];
        subtitleText = (TextView) bindings[2];
        // The chained assignment casts once and stores the same EditText in both fields. Text
        // typed into holderNameField is therefore what ownerName reads.
        holderNameField = ownerName = (EditText) bindings[3];
        bankNameField = (EditText) bindings[4];
        routingNumberField = routingNumber = (EditText) bindings[5];
        accountNumberField = accountNumber = (EditText) bindings[6];
        confirmAccountNumberField = confirmAccountNumber = (EditText) bindings[7];
        // The nickname field has no second name.
        nickname = (EditText) bindings[8];
    }

    /**
     * This sets the text directly, without any observable or model involved. A later call
     * overwrites the earlier text.
     */
    public void setTitle(String title) {
        titleText.setText(title);
    }

    public void setSubtitle(String subtitle) {
        subtitleText.setText(subtitle);
    }
}
