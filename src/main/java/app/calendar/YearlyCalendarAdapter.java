/*
 * Pages a calendar one month at a time across the year span. Each month's days are laid out in a
 * Sunday-first grid, with blank cells before the first day and after the last. A day cell is
 * selected when it equals the selected date. It is enabled only inside the active range and, when
 * disableWeekends is set, only on days other than Saturday and Sunday. onCreateViewHolder builds
 * the view with argument 0. onBindViewHolder fills the grid and routes the view's callbacks to the
 * adapter's fields through the Yearly actions.
 */
package app.calendar;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.click.handlers.ClickDispatcher;

import kotlin.collections.CollectionsKt;

import org.threeten.bp.temporal.ChronoField;
import org.threeten.bp.temporal.ChronoUnit;

import com.telnodor.fismobile.view.calendar.view.CalendarItemView;

import androidx.core.view.ViewGroupKt;

import ga.CalendarView;

import kotlin.jvm.internal.Intrinsics;

import app.signup.handlers.ClickListener;

import app.recovery.RecoveryClickListener;

import kotlin.ranges.ClosedRange;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.Month;

import org.threeten.bp.format.DateTimeFormatter;

import java.util.Locale;

public final class YearlyCalendarAdapter extends CalendarPagerAdapter {
    /**
     * When this is true, Saturday and Sunday cells are bound as disabled even inside the active
     * range; it is read only on bind, so a change shows only on pages bound afterwards.
     */
    public boolean disableWeekends;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // There are twelve pages per year; with the defaults 1900 and 2100 this is 2400 pages.
        return (this.endYear - this.startYear) * 12;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        YearlyViewHolder yearlyViewHolder = (YearlyViewHolder) viewHolder;
        yearlyViewHolder.calendarView.setLayoutParams(new TableLayout.LayoutParams(-1, -1));
        CalendarView calendarView = yearlyViewHolder.calendarView;
        LocalDate dateAt = yearlyViewHolder.adapter.dateAt(position);
        YearlyCalendarAdapter adapter = yearlyViewHolder.adapter;
        LocalDate selectedDate = adapter.selection.selectedDate;
        ClosedRange<LocalDate> dateRange = adapter.activeDateRange;
        boolean weekendsDisabled = adapter.disableWeekends;
        calendarView.getClass();
        Intrinsics.checkNotNullParameter(selectedDate, "selectedDate");
        Intrinsics.checkNotNullParameter(dateRange, "activeDateRange");
        // The header reads as the English month abbreviation followed by the four-digit year, for
        // example Mar and then the page's year.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("MMM yyyy", Locale.US);
        SpannableString spannableString = new SpannableString(formatter.format(dateAt));
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
        calendarView.header.setText(spannableString);
        // day is the cursor over the page month. It starts at the 1st and advances only when a
        // real day is bound to a cell.
        LocalDate day = dateAt.withDayOfMonth(1);
        // 1-based column of the month's first day in a Sunday-first week
        int firstColumn = day.get(ChronoField.DAY_OF_WEEK) + 1;
        // ISO day-of-week runs from Monday 1 to Sunday 7, so adding one gives Monday 2 through
        // Saturday 7, and Sunday 8 wraps to 1. A month that starts on a Wednesday (3) gets column
        // 4, which leaves three blank cells at the start of the first day row.
        if (firstColumn > 7) {
            firstColumn = 1;
        }
        calendarView.header.setOnClickListener(new ClickDispatcher(29, calendarView));
        calendarView.prevButton.setOnClickListener(new RecoveryClickListener(2, calendarView));
        calendarView.nextButton.setOnClickListener(new ClickListener(8, calendarView));
        calendarView.reset();
        int childCount = calendarView.getChildCount();
        // Rows 0 and 1 are left alone; row 2 is the first day row and the only row where leading
        // blanks apply.
        for (int row = 2; row < childCount; row++) {
            ViewGroup viewGroup = (ViewGroup) ViewGroupKt.get(calendarView, row);
            int columnCount = viewGroup.getChildCount();
            for (int column = 0; column < columnCount; column++) {
                // A cell gets a day while the cursor is still in the page month and, on row 2,
                // only from firstColumn onward. After the last day the cursor has moved into the
                // next month, so every remaining cell takes the blank branch.
                if (day.getMonthValue() == dateAt.getMonthValue() && (row != 2 || column >= firstColumn - 1)) {
                    short dayOfMonth = (short) day.getDayOfMonth();
                    // A new two-element list is built for each cell; a weekend here means Saturday
                    // or Sunday regardless of locale.
                    boolean isWeekend = CollectionsKt.listOf(new DayOfWeek[]{DayOfWeek.SATURDAY, DayOfWeek.SUNDAY}).contains(day.getDayOfWeek());
                    String label = String.valueOf(dayOfMonth);
                    CalendarItemView calendarItemView = (CalendarItemView) ViewGroupKt.get(viewGroup, column);
                    // compareTo returns zero only for the same calendar date, so across all pages
                    // at most one cell is selected.
                    boolean isSelected = day.compareTo(selectedDate) == 0;
                    boolean isEnabled;
                    // && binds tighter than ||, so a cell is disabled when it is a weekend with
                    // disableWeekends on, or when it lies outside the range; contains on the
                    // closed range includes both ends.
                    if (weekendsDisabled && isWeekend || !dateRange.contains(day)) {
                        isEnabled = false;
                    } else {
                        isEnabled = true;
                    }
                    calendarView.bindDay(dayOfMonth, label, calendarItemView, isSelected, isEnabled);
                    // The cursor advances only here, so blank leading cells do not use up days.
                    day = day.plusDays(1L);
                } else {
                    // A blank cell is bound with -1, an empty label, not selected and not enabled.
                    calendarView.bindDay(-1, "", (CalendarItemView) ViewGroupKt.get(viewGroup, column), false, false);
                }
            }
        }
        // These actions read the adapter's callback fields only when they fire, so callbacks
        // reassigned after binding take effect without a rebind.
        yearlyViewHolder.calendarView.setOnHeaderClick(new YearlyHeaderClickAction(yearlyViewHolder));
        yearlyViewHolder.calendarView.setOnNextClick(new YearlyNextClickAction(yearlyViewHolder));
        yearlyViewHolder.calendarView.setOnPrevClick(new YearlyPrevClickAction(yearlyViewHolder));
        yearlyViewHolder.calendarView.setOnValueSelected(new YearlyValueSelectedAction(yearlyViewHolder));
    }

    @Override // app.calendar.CalendarPagerAdapter
    public final LocalDate dateAt(int position) {
        // The position counts months from January of startYear: position 12 is January of
        // startYear + 1, and position 13 is February of that year.
        return LocalDate.of(this.startYear, Month.JANUARY, 1).plusMonths(position);
    }

    @Override // app.calendar.CalendarPagerAdapter
    public final int monthCount() {
        // This counts whole months from January 1 of startYear to the selected date, the inverse
        // of dateAt. Any day in February of startYear + 1 gives 13, and a selected date before
        // startYear gives a negative result.
        return (int) ChronoUnit.MONTHS.between(LocalDate.of(this.startYear, Month.JANUARY, 1), this.selection.selectedDate);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        // The holder keeps this adapter, and disableWeekends and the callbacks are read through
        // it.
        return new YearlyViewHolder(new CalendarView(0, context), this);
    }
}
