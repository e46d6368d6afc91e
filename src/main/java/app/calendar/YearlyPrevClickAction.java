package app.calendar;

import ec.Unit;

import pc.Function0;

import qc.Lambda;

/**
 * Sends a prev click on a month page to the adapter's onPrevClick, read at click time.
 */
public final class YearlyPrevClickAction extends Lambda implements Function0 {
    public final YearlyViewHolder holder;

    public YearlyPrevClickAction(YearlyViewHolder yearlyViewHolder) {
        super(0);
        this.holder = yearlyViewHolder;
    }

    @Override // pc.Function0
    public final Object invoke() {
        this.holder.adapter.onPrevClick.invoke();
        return Unit.INSTANCE;
    }
}
