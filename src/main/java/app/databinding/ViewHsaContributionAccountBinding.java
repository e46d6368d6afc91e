/*
 * Finds the account text view with findViewById instead of mapBindings, and setAccount writes one
 * account's nickname followed by its bank name in parentheses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.telnodor.fismobile.R;
import com.telnodor.fismobile.repository.model.profile.HsaContributionAccount;

/** Binding of {@code layout/view_hsa_contribution_account}: one contribution account's row. */
public class ViewHsaContributionAccountBinding extends PlainViewDataBinding {
    public final TextView accountText;

    public ViewHsaContributionAccountBinding(View root, DataBindingComponent component) {
        super(component, root);
        // If the layout lacks account_text, this field stays null.
        accountText = root.findViewById(R.id.account_text);
    }

    public void setAccount(HsaContributionAccount account) {
        // For example, a nickname Savings with a bank name First gives "Savings (First)".
        accountText.setText(account.getNickname() + " (" + account.getBankName() + ")");
    }
}
