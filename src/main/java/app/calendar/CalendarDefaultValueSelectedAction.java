/*
 * Default value-selected callback: it unboxes its argument through Number, so a non-Number throws
 * ClassCastException, then discards the int and returns Unit.
 */
package app.calendar;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class CalendarDefaultValueSelectedAction extends Lambda implements Function1 {
    public static final CalendarDefaultValueSelectedAction INSTANCE = new CalendarDefaultValueSelectedAction();

    public CalendarDefaultValueSelectedAction() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        return Unit.INSTANCE;
    }
}
