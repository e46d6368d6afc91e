/*
 * Pairs a calendar view with the monthly adapter that created it; the adapter reference is how the
 * page's forwarding actions reach the adapter's callbacks.
 */
package app.calendar;

import androidx.recyclerview.widget.RecyclerView;

import ga.CalendarView;

public final class MonthlyViewHolder extends RecyclerView.ViewHolder {
    public final MonthlyCalendarAdapter adapter;
    public final CalendarView calendarView;

    public MonthlyViewHolder(CalendarView calendarView, MonthlyCalendarAdapter monthlyCalendarAdapter) {
        super(calendarView);
        this.calendarView = calendarView;
        this.adapter = monthlyCalendarAdapter;
    }
}
