/*
 * Carries the account-details screen's one required argument, an HSA contribution account, to and
 * from a navigation Bundle under the key "account". fromBundle rejects a missing key or a null
 * value with IllegalArgumentException, and the constructor rejects null as well, so every instance
 * holds an account. toBundle writes the same key, so its output can be read back by fromBundle.
 */
package app.nav;

import android.os.Bundle;
import android.os.Parcelable;

import com.telnodor.fismobile.repository.model.profile.HsaContributionAccount;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import androidx.navigation.NavArgs;

public final class HsaContributionsAccountDetailsFragmentArgs implements NavArgs {
    public final HsaContributionAccount account;

    public static final HsaContributionsAccountDetailsFragmentArgs fromBundle(Bundle bundle) {
        HsaContributionAccount hsaContributionAccount;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The bundle uses this class loader when it unparcels the account class.
        bundle.setClassLoader(HsaContributionsAccountDetailsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("account")) {
            // The class is checked, not the value, so the outcome is the same on every call. A
            // class that is neither Parcelable nor Serializable fails with
            // UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(HsaContributionAccount.class) || Serializable.class.isAssignableFrom(HsaContributionAccount.class)) {
                hsaContributionAccount = (HsaContributionAccount) bundle.get("account");
                if (hsaContributionAccount == null) {
                    throw new IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(HsaContributionAccount.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // The argument has no default value, so a missing key is an error rather than a
            // fallback.
            throw new IllegalArgumentException("Required argument \"account\" is missing and does not have an android:defaultValue");
        }
        return new HsaContributionsAccountDetailsFragmentArgs(hsaContributionAccount);
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Parcelable is tried first, so a class that is both is stored as Parcelable. The
        // Serializable path is used only otherwise, and a class that is neither throws, matching
        // fromBundle.
        if (Parcelable.class.isAssignableFrom(HsaContributionAccount.class)) {
            bundle.putParcelable("account", this.account);
        } else if (Serializable.class.isAssignableFrom(HsaContributionAccount.class)) {
            bundle.putSerializable("account", (Serializable) (Object) this.account);
        } else {
            throw new UnsupportedOperationException(HsaContributionAccount.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }

    public HsaContributionsAccountDetailsFragmentArgs(HsaContributionAccount hsaContributionAccount) {
        // Rejecting null here also covers instances built directly, so hashCode can call
        // account.hashCode without a null check.
        Intrinsics.checkNotNullParameter(hsaContributionAccount, "account");
        this.account = hsaContributionAccount;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HsaContributionsAccountDetailsFragmentArgs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.account, ((HsaContributionsAccountDetailsFragmentArgs) obj).account)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.account.hashCode();
    }

    public final String toString() {
        return "HsaContributionsAccountDetailsFragmentArgs(account=" + this.account + ")";
    }
}
