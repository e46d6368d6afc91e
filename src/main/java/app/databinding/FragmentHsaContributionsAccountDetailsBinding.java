/*
 * Shows one HSA contribution account and wires its validate, edit and delete actions. The
 * constructors map the six views by id into slots 1 to 6 and store them in final fields.
 * setAccount then fills the three text views from the account, masking its number, and setHandlers
 * installs click listeners that call into the handlers. The two setters may run in either order,
 * since each touches only its own views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.telnodor.fismobile.R;
import com.telnodor.fismobile.repository.model.profile.HsaContributionAccount;

import app.typesystem.AppUtils;
import profile.HsaContributionsAccountDetailsHandlers;

/** Binding of {@code layout/fragment_hsa_contributions_account_details}: the account and its three actions. */
public class FragmentHsaContributionsAccountDetailsBinding extends PlainViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.account_nickname, 1);
        sViewsWithIds.put(R.id.account_bank_name, 2);
        sViewsWithIds.put(R.id.account_number, 3);
        sViewsWithIds.put(R.id.validate_button, 4);
        sViewsWithIds.put(R.id.edit_button, 5);
        sViewsWithIds.put(R.id.delete_button, 6);
    }

    public final TextView accountNickname;
    public final TextView accountBankName;
    public final TextView accountNumber;
    /**
     * The three actions are held as plain Views, so a clickable view of any type under those ids
     * works.
     */
    public final View validateButton;
    public final View editButton;
    public final View deleteButton;

    public FragmentHsaContributionsAccountDetailsBinding(View root, DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 7, null, sViewsWithIds));
    }

    private FragmentHsaContributionsAccountDetailsBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        accountNickname = (TextView) bindings[1];
        accountBankName = (TextView) bindings[2];
        accountNumber = (TextView) bindings[3];
        validateButton = (View) bindings[4];
        editButton = (View) bindings[5];
        deleteButton = (View) bindings[6];
    }

    public static FragmentHsaContributionsAccountDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_hsa_contributions_account_details, parent, attach);
    }

    /**
     * Both are null until their setter runs, and the getters return the value last set.
     */
    private HsaContributionAccount account;
    private HsaContributionsAccountDetailsHandlers handlers;

    public HsaContributionAccount getAccount() {
        return account;
    }

    public HsaContributionsAccountDetailsHandlers getHandlers() {
        return handlers;
    }

    public void setAccount(HsaContributionAccount account) {
        this.account = account;
        // account must not be null, since its getters are called straight away.
        accountNickname.setText(account.getNickname());
        accountBankName.setText(account.getBankName());
        // Only the masked form returned by maskAccountNumber is displayed. The raw number stays in
        // the stored account.
        accountNumber.setText(AppUtils.INSTANCE.maskAccountNumber(account.getNumber()));
    }

    public void setHandlers(HsaContributionsAccountDetailsHandlers handlers) {
        this.handlers = handlers;
        // The listeners capture the handlers argument, so it must be non-null by the time a button
        // is clicked. Calling setHandlers again replaces all three listeners.
        validateButton.setOnClickListener(v -> handlers.navigateToAccountValidation());
        editButton.setOnClickListener(v -> handlers.navigateToAccountForm());
        deleteButton.setOnClickListener(v -> handlers.showDeleteConfirmation());
    }
}
