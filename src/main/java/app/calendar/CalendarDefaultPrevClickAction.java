package app.calendar;

import ec.Unit;

import pc.Function0;

import qc.Lambda;

/**
 * Default onPrevClick that does nothing, so a prev click before setup is ignored.
 */
public final class CalendarDefaultPrevClickAction extends Lambda implements Function0 {
    public static final CalendarDefaultPrevClickAction INSTANCE = new CalendarDefaultPrevClickAction();

    public CalendarDefaultPrevClickAction() {
        super(0);
    }

    @Override // pc.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
