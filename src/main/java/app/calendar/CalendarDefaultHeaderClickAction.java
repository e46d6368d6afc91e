package app.calendar;

import ec.Unit;

import pc.Function0;

import qc.Lambda;

/**
 * Default onHeaderClick that does nothing, so a header click before setup is ignored.
 */
public final class CalendarDefaultHeaderClickAction extends Lambda implements Function0 {
    public static final CalendarDefaultHeaderClickAction INSTANCE = new CalendarDefaultHeaderClickAction();

    public CalendarDefaultHeaderClickAction() {
        super(0);
    }

    @Override // pc.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
