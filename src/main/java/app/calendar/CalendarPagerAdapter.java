/*
 * Base for the calendar pagers, holding what subclasses read on each bind: the selection, the
 * active range, the year span that sizes the page count, and the four callbacks. Subclasses supply
 * dateAt, which maps a page position to its first date, and monthCount, which maps the selected
 * date back to a position.
 */
package app.calendar;

import androidx.recyclerview.widget.RecyclerView;

import ea.DateSelection;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.ranges.ClosedRange;
import kotlin.ranges.RangesKt;

import org.threeten.bp.LocalDate;

public abstract class CalendarPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ClosedRange<LocalDate> activeDateRange;
    public int endYear;
    public int startYear;
    public DateSelection selection = new DateSelection();
    public Function0<Unit> onHeaderClick = CalendarDefaultHeaderClickAction.INSTANCE;
    public Function0<Unit> onNextClick = CalendarDefaultNextClickAction.INSTANCE;
    public Function0<Unit> onPrevClick = CalendarDefaultPrevClickAction.INSTANCE;
    public Function1<? super Integer, Unit> onValueSelected = CalendarDefaultValueSelectedAction.INSTANCE;

    public CalendarPagerAdapter() {
        LocalDate now = LocalDate.now();
        // The default active range runs from today to one year from today, with both ends
        // inclusive.
        ClosedRange<LocalDate> comparableRange = RangesKt.rangeTo(now, LocalDate.now().plusYears(1L));
        this.activeDateRange = comparableRange;
        this.startYear = 1900;
        this.endYear = 2100;
    }

    public abstract LocalDate dateAt(int position);

    public abstract int monthCount();
}
