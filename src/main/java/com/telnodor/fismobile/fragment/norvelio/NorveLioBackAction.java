/*
 * Handles a two-choice result on the NorveLio pay screen: 0 goes back from the fragment and 1
 * navigates to the profile graph with no arguments; any other integer does nothing.
 */
package com.telnodor.fismobile.fragment.norvelio;

import com.telnodor.fismobile.R;

import kotlin.Unit;

import app.loading.FragmentNavigation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NorveLioBackAction extends Lambda implements Function1 {
    public final NorveLioPayFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        // The argument is unboxed first, so a null or non-Number value throws before either branch
        // runs.
        invoke(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    public NorveLioBackAction(NorveLioPayFragment norveLioPayFragment) {
        super(1);
        this.fragment = norveLioPayFragment;
    }

    public final void invoke(int i) {
        if (i == 0) {
            FragmentNavigation.goBack(this.fragment);
        } else if (i == 1) {
            FragmentNavigation.navigateTo(this.fragment, R.id.profile_graph, null, 6);
        }
    }
}
