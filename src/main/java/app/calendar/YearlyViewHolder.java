/*
 * Pairs a calendar view with the yearly adapter that created it; the adapter reference is how the
 * forwarding actions and the bind code reach its state.
 */
package app.calendar;

import androidx.recyclerview.widget.RecyclerView;

import ga.CalendarView;

public final class YearlyViewHolder extends RecyclerView.ViewHolder {
    public final YearlyCalendarAdapter adapter;
    public final CalendarView calendarView;

    public YearlyViewHolder(CalendarView calendarView, YearlyCalendarAdapter yearlyCalendarAdapter) {
        super(calendarView);
        this.calendarView = calendarView;
        this.adapter = yearlyCalendarAdapter;
    }
}
