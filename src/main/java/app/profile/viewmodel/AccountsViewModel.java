/*
 * Exposes a list of accounts as live data and starts loading it from the given repository while
 * the view model is being built.
 */
package app.profile.viewmodel;

import app.repository.AccountsRepository;
import app.base.ProfileBaseViewModel;
import base.ProfileLiveData;
import com.telnodor.fismobile.repository.model.account.Account;

import java.util.List;

public final class AccountsViewModel extends ProfileBaseViewModel {

    public final ProfileLiveData<List<Account>> accounts;
    public final AccountsRepository accountsRepository;


    public AccountsViewModel(AccountsRepository paramAccountsRepository) {

        super();

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paramAccountsRepository, "accountsRepository");
        this.accountsRepository = paramAccountsRepository;
        this.accounts = createLiveData();

        // The load starts here, in viewModelScope, with a LoadAccountsBlock bound to this view
        // model, so callers need no further call to fill the list. It needs the live data created
        // on the line above.
        accounts.load(androidx.lifecycle.ViewModelKt.getViewModelScope(this), new LoadAccountsBlock(this, null));
    }
}
