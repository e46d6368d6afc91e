/*
 * Pages a calendar one year at a time. Each page is a grid of months starting at January of
 * startYear plus the position. The month of the selected date is marked, and months are enabled
 * when they fall in a year that the active range touches. onCreateViewHolder builds a calendar
 * view with argument 1 and pairs it with this adapter. onBindViewHolder fills the grid and routes
 * the view's header, previous, next and value callbacks to the adapter's callback fields through
 * the Monthly actions, so callers reassign the adapter's fields rather than the view's.
 */
package app.calendar;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.telnodor.fismobile.view.calendar.view.CalendarItemView;

import androidx.core.view.ViewGroupKt;

import ga.CalendarHeaderClickListener;
import ga.CalendarView;

import kotlin.jvm.internal.Intrinsics;

import app.signup.handlers.ClickListener;

import app.recovery.RecoveryClickListener;

import kotlin.ranges.ClosedRange;

import org.threeten.bp.LocalDate;
import org.threeten.bp.Month;

import org.threeten.bp.format.DateTimeFormatter;

import java.util.Locale;

public final class MonthlyCalendarAdapter extends CalendarPagerAdapter {
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // There is one page per year; with the defaults 1900 and 2100 this is 200 pages, and
        // positions 0 to 199 map through dateAt to the years 1900 to 2099.
        return this.endYear - this.startYear;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MonthlyViewHolder monthlyViewHolder = (MonthlyViewHolder) viewHolder;
        // -1 is MATCH_PARENT for both width and height, so the page fills its cell in the pager.
        monthlyViewHolder.calendarView.setLayoutParams(new TableLayout.LayoutParams(-1, -1));
        CalendarView calendarView = monthlyViewHolder.calendarView;
        LocalDate dateAt = monthlyViewHolder.adapter.dateAt(position);
        CalendarPagerAdapter adapter = monthlyViewHolder.adapter;
        LocalDate selectedDate = adapter.selection.selectedDate;
        ClosedRange<LocalDate> dateRange = adapter.activeDateRange;
        // getClass on calendarView and the two checks below throw before any view is touched if
        // the view, the selected date or the active range is null.
        calendarView.getClass();
        Intrinsics.checkNotNullParameter(selectedDate, "selectedDate");
        Intrinsics.checkNotNullParameter(dateRange, "activeDateRange");
        // This widens the active range to whole years: the start moves to January 1 of its year
        // and the end to December 28 of its year. Every cell date is the first of a month, so each
        // month of each touched year is enabled. A range from mid-March of one year to mid-March
        // of the next enables all 24 months of both years.
        LocalDate rangeStart = dateRange.getStart().withMonth(1).withDayOfMonth(1);
        LocalDate rangeEnd = dateRange.getEndInclusive().withMonth(12).withDayOfMonth(28);
        // The header shows the page's year as plain digits, underlined across its whole length.
        SpannableString spannableString = new SpannableString(String.valueOf(dateAt.getYear()));
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
        calendarView.header.setText(spannableString);
        calendarView.header.setOnClickListener(new CalendarHeaderClickListener(calendarView, 0));
        calendarView.prevButton.setOnClickListener(new RecoveryClickListener(3, calendarView));
        calendarView.nextButton.setOnClickListener(new ClickListener(9, calendarView));
        // plusDays(0) leaves the date unchanged, so the cursor starts at January 1 of the page
        // year and moves forward one month per cell.
        LocalDate currentDate = dateAt.plusDays(0L);
        calendarView.reset();
        int childCount = calendarView.getChildCount();
        // Row 0 is skipped. Each cell of every later row gets the next month in row-major order.
        for (int row = 1; row < childCount; row++) {
            ViewGroup viewGroup = (ViewGroup) ViewGroupKt.get(calendarView, row);
            int columnCount = viewGroup.getChildCount();
            for (int column = 0; column < columnCount; column++) {
                short month = (short) currentDate.getMonthValue();
                // The pattern MMM with Locale.US gives the English three-letter month abbreviation
                // whatever the device language; a new formatter is built for each cell.
                String label = DateTimeFormatter.ofPattern("MMM", Locale.US).format(currentDate);
                Intrinsics.checkNotNullExpressionValue(label, "ofPattern(\"MMM\", Locale.US).format(currentDate)");
                // A cell is selected only when both its month and its year match the selected
                // date, so the same month on another year's page stays unselected; the enabled
                // test uses the widened bounds with both ends inclusive.
                calendarView.bindDay(month, label, (CalendarItemView) ViewGroupKt.get(viewGroup, column), month == selectedDate.getMonthValue() && currentDate.getYear() == selectedDate.getYear(), currentDate.compareTo(rangeStart) >= 0 && currentDate.compareTo(rangeEnd) <= 0);
                currentDate = currentDate.plusMonths(1L);
            }
        }
        // These actions read the adapter's callback fields only when they fire, so reassigning
        // onHeaderClick or the others after binding takes effect without a rebind.
        monthlyViewHolder.calendarView.setOnHeaderClick(new MonthlyHeaderClickAction(monthlyViewHolder));
        monthlyViewHolder.calendarView.setOnNextClick(new MonthlyNextClickAction(monthlyViewHolder));
        monthlyViewHolder.calendarView.setOnPrevClick(new MonthlyPrevClickAction(monthlyViewHolder));
        monthlyViewHolder.calendarView.setOnValueSelected(new MonthlyValueSelectedAction(monthlyViewHolder));
    }

    @Override // app.calendar.CalendarPagerAdapter
    public final LocalDate dateAt(int position) {
        // The position counts years from January 1 of startYear, so position 5 gives January 1
        // five years later.
        return LocalDate.of(this.startYear, Month.JANUARY, 1).plusYears(position);
    }

    @Override // app.calendar.CalendarPagerAdapter
    public final int monthCount() {
        // This is the inverse of dateAt by year: a selected date in year startYear + 5 gives page
        // 5.
        return this.selection.selectedDate.getYear() - this.startYear;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        // The holder keeps this adapter so that its forwarding actions can reach the adapter's
        // callbacks.
        return new MonthlyViewHolder(new CalendarView(1, context), this);
    }
}
