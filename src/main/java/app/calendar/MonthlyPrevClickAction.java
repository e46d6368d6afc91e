/*
 * Forwards a previous click on a year page to the adapter's onPrevClick callback.
 */
package app.calendar;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class MonthlyPrevClickAction extends Lambda implements Function0 {
    public final MonthlyViewHolder holder;

    public MonthlyPrevClickAction(MonthlyViewHolder monthlyViewHolder) {
        super(0);
        this.holder = monthlyViewHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The callback is looked up on every click, so one reassigned after binding is the one
        // that gets called.
        this.holder.adapter.onPrevClick.invoke();
        return Unit.INSTANCE;
    }
}
