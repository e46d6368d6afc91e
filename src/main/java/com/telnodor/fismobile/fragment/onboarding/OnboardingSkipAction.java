package com.telnodor.fismobile.fragment.onboarding;

import app.clicks.BaseActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class OnboardingSkipAction extends FunctionReferenceImpl implements Function0 {
    protected OnboardingSkipAction() {
        super((int) 0, (Class) null, (String) null, (String) null, 0);
    }

    @Override
    public final Object invoke() {
        ((BaseActivity) this.receiver).resetState();
        return Unit.INSTANCE;
    }
}
