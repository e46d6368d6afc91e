package app.calendar;

import ec.Unit;

import pc.Function0;

import qc.Lambda;

/**
 * Sends a next click to the holder's adapter's onNextClick, read at click time.
 */
public final class PagerNextClickAction extends Lambda implements Function0 {
    public final PagerViewHolder holder;

    public PagerNextClickAction(PagerViewHolder pagerViewHolder) {
        super(0);
        this.holder = pagerViewHolder;
    }

    @Override // pc.Function0
    public final Object invoke() {
        this.holder.adapter.onNextClick.invoke();
        return Unit.INSTANCE;
    }
}
