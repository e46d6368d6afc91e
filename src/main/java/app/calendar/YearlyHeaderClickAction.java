/*
 * Forwards a header click on a month page to the adapter's onHeaderClick callback.
 */
package app.calendar;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class YearlyHeaderClickAction extends Lambda implements Function0 {
    public final YearlyViewHolder holder;

    public YearlyHeaderClickAction(YearlyViewHolder yearlyViewHolder) {
        super(0);
        this.holder = yearlyViewHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The callback is looked up on every click, so one reassigned after binding is the one
        // that gets called.
        this.holder.adapter.onHeaderClick.invoke();
        return Unit.INSTANCE;
    }
}
