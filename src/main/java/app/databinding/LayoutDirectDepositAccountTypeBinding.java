package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.telnodor.fismobile.repository.model.profile.AccountType;
import com.telnodor.fismobile.view.RadioSelectView;

/**
 * Binding of {@code layout/layout_direct_deposit_account_type}: its root is the checking / savings
 * choice, which the screens name {@code accountTypeView} or {@code radioSelect}.
 */
public class LayoutDirectDepositAccountTypeBinding extends PlainViewDataBinding {

    public final RadioSelectView<AccountType> accountTypeView;
    public final RadioSelectView<AccountType> radioSelect;

    @SuppressWarnings("unchecked")
    public LayoutDirectDepositAccountTypeBinding(DataBindingComponent component, View[] roots) {
        super(component, roots);
        accountTypeView = (RadioSelectView<AccountType>) roots[0];
        radioSelect = accountTypeView;
    }
}
