/*
 * Shows up to six optional date markers under a horizontal progress bar. Setting any marker
 * rebuilds the whole view: the bar first, then one coloured text row per set marker, ordered by
 * date and formatted with DateFormats. The bar moves only when animateToProgress is called, using
 * the start, end and today markers. Callers use the colour and row constants to build markers,
 * while this view uses only a marker's colour.
 */
package com.telnodor.fismobile.view.account

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import util.DateFormats
import java.util.Date
import kotlin.properties.Delegates

/** A plan's dates in order, one row each in its colour, with a bar of how far today is from the start to the end. */
class PlanTimelineView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    class Marker(val date: Date, val label: String, val color: Int, val row: Int)

    val startColor = Color.rgb(0x15, 0x65, 0xC0)
    val endColor = Color.rgb(0xC6, 0x28, 0x28)
    val lastSpendColor = Color.rgb(0xEF, 0x6C, 0x00)
    val lastSubmitColor = Color.rgb(0x6A, 0x1B, 0x9A)
    val highlightColor = Color.rgb(0x2E, 0x7D, 0x32)
    val todayLabelColor = Color.BLACK
    val todayLineColor = Color.DKGRAY
    val planRow = 0
    val spendRow = 1
    val claimRow = 2
    val todayRow = 3

    /**
     * Each assignment, even of an unchanged value, rebuilds every row, so setting several markers
     * rebuilds once per setter.
     */
    var startMarker: Marker? by Delegates.observable(null) { _, _, _ -> showMarkers() }
    var endMarker: Marker? by Delegates.observable(null) { _, _, _ -> showMarkers() }
    var lastSpendMarker: Marker? by Delegates.observable(null) { _, _, _ -> showMarkers() }
    var lastSubmitMarker: Marker? by Delegates.observable(null) { _, _, _ -> showMarkers() }
    var eligibilityMarker: Marker? by Delegates.observable(null) { _, _, _ -> showMarkers() }
    var todayMarker: Marker? by Delegates.observable(null) { _, _, _ -> showMarkers() }

    private val progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply { max = 100 }

    init {
        orientation = VERTICAL
    }

    fun createMarker(date: Date, label: String, color: Int, row: Int) = Marker(date, label, color, row)

    /**
     * The marker's rows are drawn in labelColor.
     */
    fun createCurrentMarker(date: Date, label: String, color: Int, row: Int, labelColor: Int, lineColor: Int) =
        Marker(date, label, labelColor, row)

    /** Lists the markers by date. */
    private fun showMarkers() {
        removeAllViews()
        addView(progressBar)
        listOfNotNull(startMarker, endMarker, lastSpendMarker, lastSubmitMarker, eligibilityMarker, todayMarker)
            .sortedBy { it.date }
            .forEach { marker ->
                addView(TextView(context).apply {
                    text = "${marker.label}: ${DateFormats.format(marker.date)}"
                    setTextColor(marker.color)
                })
            }
    }

    /** Moves the bar to today's place between the plan's start and end. */
    fun animateToProgress() {
        // The bar stays where it is unless the start, end and today markers are all set and end is
        // after start.
        val start = startMarker?.date?.time ?: return
        val end = endMarker?.date?.time ?: return
        val today = todayMarker?.date?.time ?: return
        // Today is clamped into the plan span and then scaled to 0–100. With start 0, end 200 and
        // today 50, the bar shows 25; a today past the end shows 100, and one before the start
        // shows 0.
        if (end > start) progressBar.progress = ((today - start).coerceIn(0, end - start) * 100 / (end - start)).toInt()
    }
}
