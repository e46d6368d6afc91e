/*
 * A one-argument Kotlin function that the account-validation screen runs with an integer. It casts
 * the argument to Number and ignores its value. It then leaves the screen by popping the back
 * stack once, or twice when the screen's popInclusive argument is set, and returns Unit.
 */
package app.nav;

import app.loading.FragmentNavigation;

import com.telnodor.fismobile.fragment.profile.AccountValidationFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class AccountValidationObserver extends Lambda implements Function1 {
    public final AccountValidationFragment fragment;

    public AccountValidationObserver(AccountValidationFragment accountValidationFragment) {
        // Arity 1 matches the single parameter that Function1 passes to invoke.
        super(1);
        this.fragment = accountValidationFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        AccountValidationFragment fragment = this.fragment;
        int flags = AccountValidationFragment.STATE_FLAGS;
        fragment.getClass();
        // Leaves this screen, and the one below it as well when popInclusive is set.
        FragmentNavigation.popBackStack(fragment);
        // The second pop happens after the first, so it removes the screen that was below the
        // validation screen.
        if (((AccountValidationFragmentArgs) fragment.args.getValue()).popInclusive) {
            FragmentNavigation.popBackStack(fragment);
        }
        return Unit.INSTANCE;
    }
}
