/*
 * Does nothing and returns Unit; the shared INSTANCE is the default header-click callback, so the
 * adapter can call onHeaderClick before anything is assigned.
 */
package app.calendar;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CalendarDefaultHeaderClickAction extends Lambda implements Function0 {
    public static final CalendarDefaultHeaderClickAction INSTANCE = new CalendarDefaultHeaderClickAction();

    public CalendarDefaultHeaderClickAction() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
