package com.telnodor.fismobile.view.calendar.view;

import android.content.Context;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/** One cell of a calendar page (a day or a month): its label, selected and enabled states. */
public final class CalendarItemView extends AppCompatTextView {
    public CalendarItemView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }
}
