/*
 * Holds bindable state for picking one account from a profile's account list, with loading and
 * enabled flags, a not-blank validator and a derived flag that is true only when there is a real
 * choice.
 */
package app.profile.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.telnodor.fismobile.repository.model.account.Account;
import com.telnodor.fismobile.repository.model.profile.ProfileUser;

import java.util.Collections;
import java.util.List;

import app.loading.ValidationGroup;
import app.loading.ValidationRules;
import state.ProfileStateHolder;

public final class AccountPickerState extends ProfileStateHolder {
    public ProfileUser profile;
    public final ObservableField<List<Account>> accounts = new ObservableField(Collections.emptyList());
    public final ObservableField<Account> selectedAccount = new ObservableField();
    public final ObservableBoolean loading = new ObservableBoolean(false);
    public final ObservableBoolean enabled = new ObservableBoolean(true);
    public final ValidationGroup<String> validator = ValidationRules.notBlankGroup();

    public final ObservableBoolean multipleAccountsAvailable;

    public AccountPickerState() {
        // Built with accounts and loading as dependencies, so listeners are told to re-read this
        // flag whenever either changes; get() computes the value fresh on each call.
        this.multipleAccountsAvailable = new ObservableBoolean(this.accounts, this.loading) {
            @Override
            public boolean get() {
                List<Account> list = accounts.get();
                // A null list counts as empty; two accounts while not loading gives true, while
                // one account or a load in progress gives false.
                int size = list != null ? list.size() : 0;
                return size > 1 && !loading.get();
            }
        };
    }
}
