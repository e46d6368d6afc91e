/*
 * Handles a back request for the mark-as-paid screen by calling onBackPressed on the fragment's
 * base activity, whatever integer it receives.
 */
package com.telnodor.fismobile.fragment.accountactivity;

import kotlin.Unit;

import app.loading.FragmentNavigation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class MarkAsPaidBackAction extends Lambda implements Function1 {
    public final MarkAsPaidFragment fragment;

    public MarkAsPaidBackAction(MarkAsPaidFragment markAsPaidFragment) {
        super(1);
        this.fragment = markAsPaidFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is unboxed to int first, so a null or non-Number argument fails before
        // onBackPressed is reached.
        invoke(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int i) {
        FragmentNavigation.getBaseActivity(this.fragment).onBackPressed();
    }
}
