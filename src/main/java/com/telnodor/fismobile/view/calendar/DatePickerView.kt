package com.telnodor.fismobile.view.calendar

import android.content.Context
import android.util.AttributeSet
import android.widget.DatePicker
import androidx.viewpager2.widget.ViewPager2
import app.calendar.CalendarPagerAdapter
import app.calendar.MonthlyCalendarAdapter
import app.calendar.YearlyCalendarAdapter
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

/**
 * The app's date picker: the paged calendar stands in for the framework's own views, which keep the
 * picked date, its bounds and the date-changed listener. Day pages page by month; their header
 * opens the month pages, whose tapped month opens its day page.
 */
class DatePickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : DatePicker(context, attrs) {
    private val days = YearlyCalendarAdapter()
    private val months = MonthlyCalendarAdapter()
    private val pager = ViewPager2(context)

    init {
        for (index in 0 until childCount) getChildAt(index).visibility = GONE
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        for (adapter in listOf(days, months)) {
            adapter.onPrevClick = { pager.setCurrentItem(pager.currentItem - 1, false) }
            adapter.onNextClick = { pager.setCurrentItem(pager.currentItem + 1, false) }
        }
        days.onHeaderClick = { show(months, days.dateAt(pager.currentItem).year - months.startYear) }
        days.onValueSelected = { day -> days.dateAt(pager.currentItem).withDayOfMonth(day).let { updateDate(it.year, it.monthValue - 1, it.dayOfMonth) } }
        months.onValueSelected = { month -> show(days, (months.dateAt(pager.currentItem).year - days.startYear) * 12 + month - 1) }
        refresh()
    }

    private fun show(adapter: CalendarPagerAdapter, page: Int) {
        if (pager.adapter !== adapter) pager.adapter = adapter
        pager.setCurrentItem(page, false)
    }

    private fun refresh() {
        val date = LocalDate.of(year, month + 1, dayOfMonth)
        for (adapter in listOf(days, months)) {
            adapter.selection.selectedDate = date
            adapter.notifyDataSetChanged()
        }
        show(days, days.monthCount())
    }

    override fun init(year: Int, monthOfYear: Int, dayOfMonth: Int, onDateChangedListener: OnDateChangedListener?) {
        super.init(year, monthOfYear, dayOfMonth, onDateChangedListener)
        refresh()
    }

    override fun updateDate(year: Int, month: Int, dayOfMonth: Int) {
        super.updateDate(year, month, dayOfMonth)
        refresh()
    }

    /** A latest date makes the days from the earliest one up to it the active ones. */
    override fun setMaxDate(maxDate: Long) {
        super.setMaxDate(maxDate)
        val zone = ZoneId.systemDefault()
        val range = Instant.ofEpochMilli(minDate).atZone(zone).toLocalDate()..Instant.ofEpochMilli(maxDate).atZone(zone).toLocalDate()
        for (adapter in listOf(days, months)) adapter.activeDateRange = range
        refresh()
    }
}
