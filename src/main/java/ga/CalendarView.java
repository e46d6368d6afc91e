package ga;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.calendar.CalendarDefaultHeaderClickAction;
import app.calendar.CalendarDefaultNextClickAction;
import app.calendar.CalendarDefaultPrevClickAction;
import app.calendar.CalendarDefaultValueSelectedAction;

import com.telnodor.fismobile.R;
import com.telnodor.fismobile.view.calendar.view.CalendarItemView;

import header.HeaderClickableView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.format.TextStyle;

import java.util.Locale;

/**
 * A calendar page: a header row (previous, title, next) and rows of cells; type 0 a month of days
 * (a row naming the days, then six weeks of seven), type 1 a year of months (four rows of three).
 * Its adapter binds the cells and sets the callbacks its buttons and cells call.
 */
public final class CalendarView extends TableLayout implements HeaderClickableView {
    public static final int DEFAULT_STEP = 0;

    public final TextView header;
    public final View prevButton;
    public final View nextButton;

    private Function0<Unit> onHeaderClick = CalendarDefaultHeaderClickAction.INSTANCE;
    private Function0<Unit> onNextClick = CalendarDefaultNextClickAction.INSTANCE;
    private Function0<Unit> onPrevClick = CalendarDefaultPrevClickAction.INSTANCE;
    private Function1<? super Integer, Unit> onValueSelected = CalendarDefaultValueSelectedAction.INSTANCE;

    public CalendarView(int type, Context context) {
        super(context);
        View headerRow = LayoutInflater.from(context).inflate(R.layout.calendar_header_view, this, false);
        addView(headerRow);
        header = headerRow.findViewById(R.id.header);
        prevButton = headerRow.findViewById(R.id.prev_button);
        nextButton = headerRow.findViewById(R.id.next_button);
        if (type == 0) {
            // The day page's adapter fills weeks from the third row: the second names the days, Sunday first.
            TableRow weekDays = new TableRow(context);
            for (int day = 0; day < 7; day++) {
                TextView name = new TextView(context);
                name.setText(DayOfWeek.SUNDAY.plus(day).getDisplayName(TextStyle.NARROW, Locale.US));
                name.setGravity(Gravity.CENTER);
                weekDays.addView(name, new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            }
            addView(weekDays);
        }
        int rows = type == 0 ? 6 : 4;
        int columns = type == 0 ? 7 : 3;
        for (int row = 0; row < rows; row++) {
            TableRow tableRow = new TableRow(context);
            for (int column = 0; column < columns; column++) {
                tableRow.addView(new CalendarItemView(context), new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            }
            addView(tableRow);
        }
    }

    /** Empties every cell (not the day names) before the page is bound again. */
    public void reset() {
        for (int row = 1; row < getChildCount(); row++) {
            ViewGroup tableRow = (ViewGroup) getChildAt(row);
            for (int column = 0; column < tableRow.getChildCount(); column++) {
                if (tableRow.getChildAt(column) instanceof CalendarItemView) {
                    bindDay(0, "", (CalendarItemView) tableRow.getChildAt(column), false, false);
                }
            }
        }
    }

    /** Shows [label] in [item]; an enabled cell, when tapped, hands [value] to the value callback. */
    public void bindDay(int value, String label, CalendarItemView item, boolean selected, boolean enabled) {
        item.setText(label);
        item.setSelected(selected);
        item.setEnabled(enabled);
        item.setBackgroundColor(selected ? ContextCompat.getColor(getContext(), R.color.blue) : Color.TRANSPARENT);
        item.setTextColor(selected ? Color.WHITE : ContextCompat.getColor(getContext(), enabled ? R.color.label_gray : R.color.inactive_gray));
        item.setOnClickListener(enabled ? view -> onValueSelected.invoke(value) : null);
        item.setClickable(enabled);
    }

    public Function0<Unit> getOnHeaderClick() {
        return onHeaderClick;
    }

    public void setOnHeaderClick(Function0<Unit> onHeaderClick) {
        this.onHeaderClick = onHeaderClick;
    }

    /** A tap on the header (the year page's, through ClickDispatcher) tells the header callback. */
    @Override
    public void onHeaderClick() {
        onHeaderClick.invoke();
    }

    public Function0<Unit> getOnNextClick() {
        return onNextClick;
    }

    public void setOnNextClick(Function0<Unit> onNextClick) {
        this.onNextClick = onNextClick;
    }

    public Function0<Unit> getOnPrevClick() {
        return onPrevClick;
    }

    public void setOnPrevClick(Function0<Unit> onPrevClick) {
        this.onPrevClick = onPrevClick;
    }

    public void setOnValueSelected(Function1<? super Integer, Unit> onValueSelected) {
        this.onValueSelected = onValueSelected;
    }
}
