package com.telnodor.fismobile.fragment.onboarding;

import app.clicks.BaseActivity;

import ec.Unit;

import pc.Function0;

import qc.h_2;

public final class OnboardingSkipAction extends h_2 implements Function0 {
    protected OnboardingSkipAction() {
        super((int) 0, (Class) null, (String) null, (String) null);
    }

    @Override
    public final Object invoke() {
        ((BaseActivity) this.j).resetState();
        return Unit.INSTANCE;
    }
}
