/*
 * Reads the edit-dependent screen's single required argument, the dependent's details, from a
 * navigation Bundle. A missing key or a null value throws IllegalArgumentException, so every
 * instance built by fromBundle holds a non-null dependent. equals, hashCode and toString all work
 * on that one field.
 */
package app.nav;

import android.os.Bundle;
import android.os.Parcelable;

import com.telnodor.fismobile.repository.model.profile.DependentDetails;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import androidx.navigation.NavArgs;

public final class EditDependentFragmentArgs implements NavArgs {
    public final DependentDetails dependent;

    public static final EditDependentFragmentArgs fromBundle(Bundle bundle) {
        DependentDetails dependentDetails;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The bundle uses this class loader to resolve the DependentDetails class when it
        // unparcels the value.
        bundle.setClassLoader(EditDependentFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("dependent")) {
            // The check is on the class itself, so it gives the same answer on every call. A class
            // that is neither Parcelable nor Serializable always ends in
            // UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(DependentDetails.class) || Serializable.class.isAssignableFrom(DependentDetails.class)) {
                dependentDetails = (DependentDetails) bundle.get("dependent");
                if (dependentDetails == null) {
                    throw new IllegalArgumentException("Argument \"dependent\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(DependentDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // The argument has no default value, so absence is an error rather than a fallback to
            // null.
            throw new IllegalArgumentException("Required argument \"dependent\" is missing and does not have an android:defaultValue");
        }
        return new EditDependentFragmentArgs(dependentDetails);
    }

    public EditDependentFragmentArgs(DependentDetails dependentDetails) {
        this.dependent = dependentDetails;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditDependentFragmentArgs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dependent, ((EditDependentFragmentArgs) obj).dependent)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash equals the dependent's own hash, which is consistent with equals comparing only
        // that field.
        return this.dependent.hashCode();
    }

    public final String toString() {
        return "EditDependentFragmentArgs(dependent=" + this.dependent + ")";
    }
}
