package app.nav;

import app.loading.FragmentNavigation;

import com.telnodor.fismobile.fragment.profile.AccountValidationFragment;

import ec.q_2;

import pc.l_2;

import qc.i_2;

/**
 * Backs out of the account validation screen whenever it is invoked. Extra pops depend only on the
 * popInclusive argument the screen was opened with.
 */
public final class AccountValidationObserver extends i_2 implements l_2 {
    public final AccountValidationFragment fragment;

    public AccountValidationObserver(AccountValidationFragment accountValidationFragment) {
        super(1);
        this.fragment = accountValidationFragment;
    }

    @Override
    public final Object k(Object obj) {
        ((Number) obj).intValue();
        AccountValidationFragment fragment = this.fragment;
        int flags = AccountValidationFragment.STATE_FLAGS;
        fragment.getClass();
        // Leaves this screen, and the one below it as well when popInclusive is set.
        FragmentNavigation.popBackStack(fragment);
        // When the bundle had no popInclusive key, the flag is false and only one pop happens.
        if (((AccountValidationFragmentArgs) fragment.args.getValue()).popInclusive) {
            FragmentNavigation.popBackStack(fragment);
        }
        return q_2.a;
    }
}
