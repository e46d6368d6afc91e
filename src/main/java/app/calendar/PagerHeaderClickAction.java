/*
 * Forwards a header click to the onHeaderClick callback of the adapter held by the pager holder,
 * looking the callback up at the moment of the click.
 */
package app.calendar;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PagerHeaderClickAction extends Lambda implements Function0 {
    public final PagerViewHolder holder;

    public PagerHeaderClickAction(PagerViewHolder pagerViewHolder) {
        super(0);
        this.holder = pagerViewHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.holder.adapter.onHeaderClick.invoke();
        return Unit.INSTANCE;
    }
}
