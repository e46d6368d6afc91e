/*
 * Binds the add dependent accounts layout by finding its two layouts, the consent checkbox and the
 * submit view by id under the root, with no id table or view model.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.telnodor.fismobile.R;

/** Binding of {@code layout/fragment_add_dependent_accounts}. */
public class FragmentAddDependentAccountsBinding extends PlainViewDataBinding {
    public final LinearLayout accountsList;
    public final LinearLayout consentGroup;
    public final CheckBox consentCheckbox;
    public final View submitButton;

    public FragmentAddDependentAccountsBinding(View root, DataBindingComponent component) {
        // findViewById returns null for an id the layout lacks, so a missing view shows up as a
        // null field rather than an error here.
        super(component, root);
        accountsList = root.findViewById(R.id.accounts_list);
        consentGroup = root.findViewById(R.id.consent_group);
        consentCheckbox = root.findViewById(R.id.consent_checkbox);
        submitButton = root.findViewById(R.id.submit_button);
    }
}
