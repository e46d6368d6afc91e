/*
 * Does nothing and returns Unit; the shared INSTANCE is the default next-click callback, so the
 * adapter can call onNextClick before anything is assigned.
 */
package app.calendar;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CalendarDefaultNextClickAction extends Lambda implements Function0 {
    public static final CalendarDefaultNextClickAction INSTANCE = new CalendarDefaultNextClickAction();

    public CalendarDefaultNextClickAction() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
