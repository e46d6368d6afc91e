package app.calendar;

import ec.Unit;

import pc.Function0;

import qc.Lambda;

/**
 * Sends a header click to the holder's adapter's onHeaderClick, read at click time.
 */
public final class PagerHeaderClickAction extends Lambda implements Function0 {
    public final PagerViewHolder holder;

    public PagerHeaderClickAction(PagerViewHolder pagerViewHolder) {
        super(0);
        this.holder = pagerViewHolder;
    }

    @Override // pc.Function0
    public final Object invoke() {
        this.holder.adapter.onHeaderClick.invoke();
        return Unit.INSTANCE;
    }
}
