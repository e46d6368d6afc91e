package app.calendar;

import ec.Unit;

import pc.Function0;

import qc.Lambda;

/**
 * Default onNextClick that does nothing, so a next click before setup is ignored.
 */
public final class CalendarDefaultNextClickAction extends Lambda implements Function0 {
    public static final CalendarDefaultNextClickAction INSTANCE = new CalendarDefaultNextClickAction();

    public CalendarDefaultNextClickAction() {
        super(0);
    }

    @Override // pc.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
