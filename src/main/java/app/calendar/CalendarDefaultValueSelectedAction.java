package app.calendar;

import ec.Unit;

import pc.Function1;

import qc.Lambda;

/**
 * Default onValueSelected that ignores the value. A non-Number argument still throws when it is
 * unboxed.
 */
public final class CalendarDefaultValueSelectedAction extends Lambda implements Function1 {
    public static final CalendarDefaultValueSelectedAction INSTANCE = new CalendarDefaultValueSelectedAction();

    public CalendarDefaultValueSelectedAction() {
        super(1);
    }

    @Override // pc.Function1
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        return Unit.INSTANCE;
    }
}
