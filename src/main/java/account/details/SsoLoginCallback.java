/*
 * A one-argument Kotlin function taking a numeric choice. When the choice is 1, it opens a fixed
 * sign-on link through the fragment's activity; any other number does nothing, and Unit is always
 * returned.
 */
package account.details;

import androidx.fragment.app.FragmentActivity;

import app.loading.LinkUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Opens the single sign-on page when invoked with 1. */
public final class SsoLoginCallback extends Lambda implements Function1 {
    public final AccountDetailsFragment fragment;

    @Override
    public final Object invoke(Object choice) {
        // The argument must be a Number; anything else throws ClassCastException.
        if (((Number) choice).intValue() == 1) {
            // requireActivity throws IllegalStateException when the fragment is not attached, so
            // this callback must only run while the fragment is attached.
            FragmentActivity activity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            LinkUtilsKt.openLink(activity,
                    "https://auth.example/adfs/ls/IdpInitiatedSignOn.aspx?loginToRp=https://sso.example/saml2/provider/metadata");
        }
        return Unit.INSTANCE;
    }

    public SsoLoginCallback(AccountDetailsFragment fragment) {
        // The 1 passed to Lambda is the arity, matching Function1.
        super(1);
        this.fragment = fragment;
    }
}
