/*
 * Submits one fixed payment, captured at construction, through the list fragment's view model when
 * invoked with 1; every other integer is ignored.
 */
package com.telnodor.fismobile.fragment.billpay;

import com.telnodor.fismobile.repository.model.payment.FutureRecurringPayment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class BillPayListPayAction extends Lambda implements Function1 {
    public final FutureRecurringPayment payment;
    public final BillPayListFragment fragment;

    public BillPayListPayAction(BillPayListFragment billPayListFragment, FutureRecurringPayment futureRecurringPayment) {
        super(1);
        this.fragment = billPayListFragment;
        this.payment = futureRecurringPayment;
    }

    @Override
    public final Object invoke(Object obj) {
        invoke(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The payment comes from the constructor, not the view model, so the same item is submitted
     * each time this runs with 1.
     */
    public final void invoke(int i) {
        if (i == 1) {
            this.fragment.getViewModel().submitPayment(this.payment);
        }
    }
}
