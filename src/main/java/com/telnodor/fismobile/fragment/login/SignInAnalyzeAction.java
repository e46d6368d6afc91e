/*
 * Responds to a two-choice result on the sign-in screen: 0 resets the base activity's state, and 1
 * navigates to the analyze redirect with the entered username, password and status
 * REDIRECT_COLLECT. Any other integer does nothing.
 */
package com.telnodor.fismobile.fragment.login;

import com.telnodor.fismobile.repository.model.user.AnalyzeRequestStatus;

import kotlin.Unit;

import app.loading.FragmentNavigation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import redirect.AnalyzeRedirectArgs;

public final class SignInAnalyzeAction extends Lambda implements Function1 {
    public final SignInFragment fragment;

    public SignInAnalyzeAction(SignInFragment signInFragment) {
        super(1);
        this.fragment = signInFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        invoke(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int i) {
        if (i == 0) {
            FragmentNavigation.getBaseActivity(this.fragment).resetState();
        } else if (i == 1) {
            SignInFragment signInFragment = this.fragment;
            // Username and password are read from the view model's fields at call time and cast to
            // String, so a non-String value throws ClassCastException before navigation.
            AnalyzeRedirectArgs analyzeRedirectArgs = new AnalyzeRedirectArgs((String) signInFragment.getViewModel().username.get(), (String) this.fragment.getViewModel().password.get(), AnalyzeRequestStatus.REDIRECT_COLLECT);
            FragmentNavigation.navigate(signInFragment, analyzeRedirectArgs);
        }
    }
}
