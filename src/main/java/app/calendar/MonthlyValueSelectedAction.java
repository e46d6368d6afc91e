/*
 * Passes a value selected on a year page to the adapter's onValueSelected callback.
 */
package app.calendar;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class MonthlyValueSelectedAction extends Lambda implements Function1 {
    public final MonthlyViewHolder holder;

    public MonthlyValueSelectedAction(MonthlyViewHolder monthlyViewHolder) {
        super(1);
        this.holder = monthlyViewHolder;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is unboxed through Number and reboxed as an Integer, so any Number arrives
        // as an Integer; a non-Number throws ClassCastException.
        int intValue = ((Number) obj).intValue();
        this.holder.adapter.onValueSelected.invoke(Integer.valueOf(intValue));
        return Unit.INSTANCE;
    }
}
