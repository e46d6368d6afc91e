/*
 * Does nothing and returns Unit; the shared INSTANCE is the default previous-click callback, so
 * the adapter can call onPrevClick before anything is assigned.
 */
package app.calendar;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CalendarDefaultPrevClickAction extends Lambda implements Function0 {
    public static final CalendarDefaultPrevClickAction INSTANCE = new CalendarDefaultPrevClickAction();

    public CalendarDefaultPrevClickAction() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
