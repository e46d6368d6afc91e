/*
 * Carries the account-validation screen's two navigation arguments, popInclusive and an optional
 * HSA contribution account, to and from a Bundle. fromBundle falls back to false and null for
 * absent keys, so an empty bundle yields the same value as the no-argument constructor. toBundle
 * writes popInclusive always and the account whenever its class is Parcelable or Serializable.
 * equals and hashCode compare both fields, so two argument sets holding the same values compare
 * equal.
 */
package app.nav;

import android.os.Bundle;
import android.os.Parcelable;

import com.telnodor.fismobile.repository.model.profile.HsaContributionAccount;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import androidx.navigation.NavArgs;

public final class AccountValidationFragmentArgs implements NavArgs {
    public static final AccountValidationFragmentArgs fromBundle(Bundle bundle) {
        boolean popInclusive;
        HsaContributionAccount hsaContributionAccount;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The bundle uses this class loader when it unparcels the account class below.
        bundle.setClassLoader(AccountValidationFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("popInclusive")) {
            popInclusive = bundle.getBoolean("popInclusive");
        } else {
            popInclusive = false;
        }
        if (bundle.containsKey("account")) {
            // The type is checked only when the key is present. The account class must be
            // Parcelable or Serializable for a Bundle to hold it.
            if (!Parcelable.class.isAssignableFrom(HsaContributionAccount.class) && !Serializable.class.isAssignableFrom(HsaContributionAccount.class)) {
                throw new UnsupportedOperationException(HsaContributionAccount.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A present key holding null gives a null account, the same result as a missing key.
            hsaContributionAccount = (HsaContributionAccount) bundle.get("account");
        } else {
            hsaContributionAccount = null;
        }
        return new AccountValidationFragmentArgs(popInclusive, hsaContributionAccount);
    }

    // Both arguments take their default values.
    public AccountValidationFragmentArgs() {
        this(false, null, 3);
    }

    public AccountValidationFragmentArgs(boolean popInclusive, HsaContributionAccount hsaContributionAccount) {
        this.popInclusive = popInclusive;
        this.account = hsaContributionAccount;
    }

    // Bit 1 of the mask selects the default for popInclusive, bit 2 the default for account.
    public AccountValidationFragmentArgs(boolean popInclusive, HsaContributionAccount hsaContributionAccount, int defaultsMask) {
        // Example: mask 3 with (true, acct) keeps neither value and stores (false, null). Mask 2
        // keeps true and drops the account. Mask 0 keeps both.
        popInclusive = (defaultsMask & 1) != 0 ? false : popInclusive;
        hsaContributionAccount = (defaultsMask & 2) != 0 ? null : hsaContributionAccount;
        this.popInclusive = popInclusive;
        this.account = hsaContributionAccount;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountValidationFragmentArgs)) {
            return false;
        }
        AccountValidationFragmentArgs accountValidationFragmentArgs = (AccountValidationFragmentArgs) obj;
        if (this.popInclusive != accountValidationFragmentArgs.popInclusive) {
            return false;
        }
        if (!Intrinsics.areEqual(this.account, accountValidationFragmentArgs.account)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        boolean popInclusive = this.popInclusive;
        // Data-class style hash: 31 times the boolean as 0 or 1, plus the account's hash, or 0 for
        // a null account. For example, true with no account gives 31.
        int result = (popInclusive ? 1 : 0) * 31;
        HsaContributionAccount hsaContributionAccount = this.account;
        return result + (hsaContributionAccount == null ? 0 : hsaContributionAccount.hashCode());
    }

    @Override
    public final String toString() {
        return "AccountValidationFragmentArgs(popInclusive=" + this.popInclusive + ", account=" + this.account + ")";
    }

    public final boolean popInclusive;
    public final HsaContributionAccount account;
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Writing the key even when it is false lets fromBundle restore the exact value rather
        // than relying on its default.
        bundle.putBoolean("popInclusive", this.popInclusive);
        if (Parcelable.class.isAssignableFrom(HsaContributionAccount.class)) {
            // A null account is stored under the key as null, and fromBundle reads that back as
            // null.
            bundle.putParcelable("account", this.account);
        } else if (Serializable.class.isAssignableFrom(HsaContributionAccount.class)) {
            bundle.putSerializable("account", (Serializable) (Object) this.account);
        }
        return bundle;
    }
}
