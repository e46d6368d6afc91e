package ga;

import android.view.View;

/** The header of a calendar page (kind 0: the month-page header): tells the calendar's header callback. */
public final class CalendarHeaderClickListener implements View.OnClickListener {
    public final CalendarView calendarView;
    public final int kind;

    public CalendarHeaderClickListener(CalendarView calendarView, int kind) {
        this.calendarView = calendarView;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        calendarView.getOnHeaderClick().invoke();
    }
}
