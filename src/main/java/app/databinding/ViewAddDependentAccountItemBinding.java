/*
 * Exposes an account row's container, check box and text, found with findViewById at construction.
 * setAccount writes the account's display header into the text view.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.telnodor.fismobile.R;
import com.telnodor.fismobile.repository.model.account.Account;

import app.loading.Selectable;

/** Binding of {@code layout/view_add_dependent_account_item}: an account's row with its check box. */
public class ViewAddDependentAccountItemBinding extends PlainViewDataBinding {
    public final View container;
    public final CheckBox checkBox;
    public final TextView accountText;

    public ViewAddDependentAccountItemBinding(View root, DataBindingComponent component) {
        super(component, root);
        container = root;
        // findViewById returns null when an id is absent, so these fields are null for a layout
        // that lacks the ids.
        checkBox = root.findViewById(R.id.check_box);
        accountText = root.findViewById(R.id.account_text);
    }

    public void setAccount(Selectable<Account> account) {
        // Only the text is written, and the check box state is not touched here. account and its
        // item are dereferenced without checks.
        accountText.setText(account.item.getDisplayHeader());
    }
}
