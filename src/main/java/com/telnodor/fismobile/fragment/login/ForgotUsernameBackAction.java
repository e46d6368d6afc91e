/*
 * Handles a back request on the forgot-username screen by calling onBackPressed on the fragment's
 * host activity; the integer argument is ignored once unboxed.
 */
package com.telnodor.fismobile.fragment.login;

import kotlin.Unit;

import app.loading.FragmentNavigation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ForgotUsernameBackAction extends Lambda implements Function1 {
    public final ForgotUsernameFragment fragment;

    public ForgotUsernameBackAction(ForgotUsernameFragment forgotUsernameFragment) {
        super(1);
        this.fragment = forgotUsernameFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        invoke(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    /**
     * This goes through getHostActivity rather than getBaseActivity, so the back press is sent to
     * whatever that accessor returns.
     */
    public final void invoke(int i) {
        FragmentNavigation.getHostActivity(this.fragment).onBackPressed();
    }
}
