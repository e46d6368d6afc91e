package com.telnodor.fismobile.view.calendar

import android.content.Context
import android.util.AttributeSet
import android.widget.DatePicker

/** The app's date picker: a calendar the user picks a day on. */
class DatePickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : DatePicker(context, attrs)
