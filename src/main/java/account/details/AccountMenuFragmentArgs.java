/*
 * Converts the two navigation arguments of the account menu screen, an Account and an
 * AccountAction, between a Bundle and a typed object. toBundle writes both under the keys account
 * and action, and fromBundle reads the same keys back, so a round trip yields an equal object.
 * Both values are required and non-null. The constructor rejects nulls, and fromBundle also
 * rejects a missing key.
 */
package account.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.telnodor.fismobile.fragment.account.AccountAction;
import com.telnodor.fismobile.repository.model.account.Account;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class AccountMenuFragmentArgs implements NavArgs {
    public final Account account;
    public final AccountAction action;

    /**
     * The checks run on account first, then action, so a bundle missing both reports only the
     * account error. A key that is present but holds null raises a different message from a
     * missing key.
     */
    public static final AccountMenuFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting the class loader lets the Bundle unparcel the app's own Account and
        // AccountAction classes when values are read.
        bundle.setClassLoader(AccountMenuFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("account")) {
            throw new IllegalArgumentException("Required argument \"account\" is missing and does not have an android:defaultValue");
        }
        // These class checks depend only on the compiled types, not on the bundle contents. For a
        // given build they either always pass or always throw.
        if (!Parcelable.class.isAssignableFrom(Account.class) && !Serializable.class.isAssignableFrom(Account.class)) {
            throw new UnsupportedOperationException(Account.class.getName() +
                    " must implement Parcelable or Serializable or must be an Enum.");
        }
        Account account = (Account) bundle.get("account");
        if (account == null) {
            throw new IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("action")) {
            throw new IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(AccountAction.class)
                && !Serializable.class.isAssignableFrom(AccountAction.class)) {
            throw new UnsupportedOperationException(AccountAction.class.getName() +
                    " must implement Parcelable or Serializable or must be an Enum.");
        }
        AccountAction action = (AccountAction) bundle.get("action");
        if (action == null) {
            throw new IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.");
        }
        return new AccountMenuFragmentArgs(account, action);
    }

    /**
     * Each value is stored as Parcelable when its class implements Parcelable, and as Serializable
     * otherwise. A class implementing neither throws, and the half-filled bundle is never
     * returned.
     */
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (Parcelable.class.isAssignableFrom(Account.class)) {
            bundle.putParcelable("account", account);
        } else {
            if (!Serializable.class.isAssignableFrom(Account.class)) {
                throw new UnsupportedOperationException(Account.class.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.");
            }
            bundle.putSerializable("account", (Serializable) (Object) account);
        }
        if (Parcelable.class.isAssignableFrom(AccountAction.class)) {
            bundle.putParcelable("action", (Parcelable) (Object) action);
        } else {
            if (!Serializable.class.isAssignableFrom(AccountAction.class)) {
                throw new UnsupportedOperationException(AccountAction.class.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.");
            }
            bundle.putSerializable("action", action);
        }
        return bundle;
    }

    public AccountMenuFragmentArgs(Account account, AccountAction action) {
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(action, "action");
        this.account = account;
        this.action = action;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AccountMenuFragmentArgs)) {
            return false;
        }
        AccountMenuFragmentArgs other = (AccountMenuFragmentArgs) o;
        // account is compared with equals through areEqual, which also accepts nulls, while action
        // below is compared by reference identity.
        if (!Intrinsics.areEqual(account, other.account)) {
            return false;
        }
        return action == other.action;
    }

    @Override
    public final int hashCode() {
        // Combines both fields the way equals does: 31 times the account hash plus the action
        // hash. For example, hashes 2 and 5 give 67.
        int result = account.hashCode() * 31;
        return action.hashCode() + result;
    }

    @Override
    public final String toString() {
        Account account = this.account;
        AccountAction action = this.action;
        return "AccountMenuFragmentArgs(account=" + account + ", action=" + action + ")";
    }
}
