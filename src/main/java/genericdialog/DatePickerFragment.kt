/*
 * Builds a vertical layout with a label row above a hidden date picker. The label is set once from
 * the picker's starting date. Both views are kept in public fields so that the kind 11 click
 * handler can swap them.
 */
package genericdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.signup.handlers.ClickListener
import com.telnodor.fismobile.view.calendar.DatePickerView
import com.telnodor.fismobile.view.common.HorizontalLabeledContainerView

/** A labelled date; a tap on it (ClickListener kind 11) hides the label row and shows the picker in its place. */
class DatePickerFragment : Fragment() {
    companion object {
        const val DEFAULT_TYPE = 0
    }

    @JvmField
    var containerView: HorizontalLabeledContainerView? = null

    @JvmField
    var pickerView: DatePickerView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val picker = DatePickerView(context).apply { visibility = View.GONE }
        val labeled = HorizontalLabeledContainerView(context, null).apply {
            // Picker months count from zero, hence the + 1; month 0 and day 5 show as 01 and 05,
            // padded to two digits.
            addView(TextView(context).apply { text = "%d-%02d-%02d".format(picker.year, picker.month + 1, picker.dayOfMonth) })
            setOnClickListener(ClickListener(11, this@DatePickerFragment))
        }
        // Both fields are set before the view is returned, so they are non-null once the view
        // exists.
        containerView = labeled
        pickerView = picker
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(labeled)
            addView(picker)
        }
    }
}
