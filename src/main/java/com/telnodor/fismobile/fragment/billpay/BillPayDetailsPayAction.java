/*
 * Submits the bill-pay view model's pending payment when invoked with 1; any other integer does
 * nothing. The payment is read from the view model at call time, so the action submits whatever is
 * pending when it runs.
 */
package com.telnodor.fismobile.fragment.billpay;

import com.telnodor.fismobile.repository.model.payment.FutureRecurringPayment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import payments.BillPayViewModel;

import kotlin.jvm.internal.Lambda;

public final class BillPayDetailsPayAction extends Lambda implements Function1 {
    public final BillPayListDetailsFragment fragment;

    public BillPayDetailsPayAction(BillPayListDetailsFragment billPayListDetailsFragment) {
        super(1);
        this.fragment = billPayListDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        invoke(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int i) {
        if (i == 1) {
            BillPayViewModel viewModel = this.fragment.getViewModel();
            FutureRecurringPayment futureRecurringPayment = viewModel.pendingPayment;
            // With no pending payment the call does nothing instead of submitting null.
            if (futureRecurringPayment != null) {
                viewModel.submitPayment(futureRecurringPayment);
            }
        }
    }
}
