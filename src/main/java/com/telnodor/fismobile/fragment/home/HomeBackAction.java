/*
 * Sends the home screen back through the base activity's goBack, ignoring the integer it receives.
 */
package com.telnodor.fismobile.fragment.home;

import kotlin.Unit;

import app.loading.FragmentNavigation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class HomeBackAction extends Lambda implements Function1 {
    public final HomeFragment fragment;

    public HomeBackAction(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The value is unboxed first, so a null or non-Number argument throws before navigation.
        invoke(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int i) {
        FragmentNavigation.getBaseActivity(this.fragment).goBack();
    }
}
