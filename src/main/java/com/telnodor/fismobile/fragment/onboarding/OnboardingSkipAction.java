/*
 * Bound reference to resetState on a given BaseActivity, usable wherever a no-argument Kotlin
 * function is expected; invoke calls resetState on the stored receiver and returns Unit.
 */
package com.telnodor.fismobile.fragment.onboarding;

import app.clicks.BaseActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class OnboardingSkipAction extends FunctionReferenceImpl implements Function0 {
    /**
     * The constructor is protected and the class is final, so only code in this package can create
     * one.
     */
    protected OnboardingSkipAction(BaseActivity activity) {
        super(0, activity, BaseActivity.class, "resetState", "resetState()V", 0);
    }

    @Override
    public final Object invoke() {
        ((BaseActivity) this.receiver).resetState();
        return Unit.INSTANCE;
    }
}
