package app.calendar;

import ec.Unit;

import pc.Function0;

import qc.Lambda;

/**
 * Sends a header click on a month page to the adapter's onHeaderClick, read at click time.
 */
public final class YearlyHeaderClickAction extends Lambda implements Function0 {
    public final YearlyViewHolder holder;

    public YearlyHeaderClickAction(YearlyViewHolder yearlyViewHolder) {
        super(0);
        this.holder = yearlyViewHolder;
    }

    @Override // pc.Function0
    public final Object invoke() {
        this.holder.adapter.onHeaderClick.invoke();
        return Unit.INSTANCE;
    }
}
