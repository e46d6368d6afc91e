package app.calendar;

import ec.Unit;

import pc.Function0;

import qc.Lambda;

/**
 * Sends a next click on a month page to the adapter's onNextClick, read at click time.
 */
public final class YearlyNextClickAction extends Lambda implements Function0 {
    public final YearlyViewHolder holder;

    public YearlyNextClickAction(YearlyViewHolder yearlyViewHolder) {
        super(0);
        this.holder = yearlyViewHolder;
    }

    @Override // pc.Function0
    public final Object invoke() {
        this.holder.adapter.onNextClick.invoke();
        return Unit.INSTANCE;
    }
}
