/*
 * Binds the withdrawal account help layout without keeping any view fields; only the root is
 * tagged by the base constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout/layout_withdrawal_account_help}. */
public class LayoutWithdrawalAccountHelpBinding extends PlainViewDataBinding {

    public LayoutWithdrawalAccountHelpBinding(View root, DataBindingComponent component) {
        super(component, root);
    }
}
