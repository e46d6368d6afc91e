package app.recovery;

import android.view.View;

import ga.CalendarView;

/** The previous button of a calendar page (kind 2 a month of days, kind 3 a year of months): tells the calendar's callback. */
public final class RecoveryClickListener implements View.OnClickListener {
    public final int kind;
    public final CalendarView calendarView;

    public RecoveryClickListener(int kind, CalendarView calendarView) {
        this.kind = kind;
        this.calendarView = calendarView;
    }

    @Override
    public void onClick(View view) {
        calendarView.getOnPrevClick().invoke();
    }
}
