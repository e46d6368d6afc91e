/*
 * Sends the accounts screen back through the base activity's goBack when invoked with an integer;
 * the integer's value is ignored.
 */
package com.telnodor.fismobile.fragment.account;

import kotlin.Unit;

import app.loading.FragmentNavigation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class AccountsBackAction extends Lambda implements Function1 {
    public final AccountsFragment fragment;

    public AccountsBackAction(AccountsFragment accountsFragment) {
        super(1);
        this.fragment = accountsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Number: any other type throws ClassCastException and null throws
        // NullPointerException, before any navigation.
        invoke(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int i) {
        FragmentNavigation.getBaseActivity(this.fragment).goBack();
    }
}
