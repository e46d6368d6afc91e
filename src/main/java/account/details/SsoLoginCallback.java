package account.details;

import androidx.fragment.app.FragmentActivity;

import app.loading.LinkUtilsKt;

/** Opens the single sign-on page when invoked with 1. */
public final class SsoLoginCallback extends qc.i_2 implements pc.l_2 {
    public final AccountDetailsFragment fragment;

    @Override
    public final Object k(Object choice) {
        // choice must be a Number or the cast throws. Any value other than 1 does nothing.
        if (((Number) choice).intValue() == 1) {
            // Throws if the fragment is no longer attached to an activity.
            FragmentActivity activity = fragment.requireActivity();
            j5.e_2.j(activity, "requireActivity()");
            LinkUtilsKt.openLink(activity,
                    "https://auth.example/adfs/ls/IdpInitiatedSignOn.aspx?loginToRp=https://sso.example/saml2/provider/metadata");
        }
        return ec.q_2.a;
    }

    public SsoLoginCallback(AccountDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
