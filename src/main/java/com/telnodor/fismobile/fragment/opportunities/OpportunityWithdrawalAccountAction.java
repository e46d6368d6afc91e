/*
 * Handles a two-choice result on the opportunity withdrawal-account screen: 1 opens account
 * validation with arguments built from true and a null second value, and every other integer goes
 * back from the fragment. Its invoke takes a typed Integer and returns Unit.
 */
package com.telnodor.fismobile.fragment.opportunities;

import app.nav.AccountValidationFragmentArgs;

import app.clicks.BaseActivity;

import com.telnodor.fismobile.R;

import kotlin.Unit;

import app.loading.FragmentNavigation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class OpportunityWithdrawalAccountAction extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final OpportunityWithdrawalAccountFragment fragment;

    public OpportunityWithdrawalAccountAction(OpportunityWithdrawalAccountFragment opportunityWithdrawalAccountFragment) {
        super(1);
        this.fragment = opportunityWithdrawalAccountFragment;
    }

    @Override
    public final Unit invoke(Integer obj) {
        // Unboxing a null Integer throws NullPointerException before any navigation.
        invoke(obj.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int i) {
        if (i == 1) {
            BaseActivity baseActivity = FragmentNavigation.getBaseActivity(this.fragment);
            AccountValidationFragmentArgs accountValidationFragmentArgs = new AccountValidationFragmentArgs(true, null, 2);
            BaseActivity.navigate(baseActivity, R.id.fragment_account_validation, accountValidationFragmentArgs.toBundle(), null, 12);
            // Returning here keeps the validation case from also reaching goBack.
            return;
        }
        FragmentNavigation.goBack(this.fragment);
    }
}
