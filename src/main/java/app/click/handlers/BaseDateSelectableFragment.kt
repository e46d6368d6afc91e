/*
 * Inflates a shared date-selection layout, fills its titled header with fixed date-of-birth title
 * and subtitle strings, and hands the date picker to subclasses. The lifecycle methods are final,
 * so subclasses act only through three abstract hooks: prepareTitle and prepareSubtitle run just
 * before each text is assigned, and onDatePickerReady runs last. The binding lives from
 * onCreateView until onDestroyView.
 */
package app.click.handlers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import app.databinding.FragmentBaseDateSelectableBinding

import com.telnodor.fismobile.R
import com.telnodor.fismobile.view.calendar.DatePickerView

abstract class BaseDateSelectableFragment : Fragment() {
    var binding: FragmentBaseDateSelectableBinding? = null

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentBaseDateSelectableBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    final override fun onDestroyView() {
        // Cleared before super so the binding is not held past the view's lifetime; any later use
        // must handle null.
        binding = null
        super.onDestroyView()
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.titleLayout?.let { titledLinearLayout ->
            prepareTitle()
            titledLinearLayout.title = getString(R.string.add_dependents_date_of_birth)

            prepareSubtitle()
            titledLinearLayout.subtitle = getString(R.string.add_dependents_date_of_birth_message)
        }

        binding?.datePicker?.let { onDatePickerReady(it) }
    }

    abstract fun prepareTitle()

    abstract fun prepareSubtitle()

    abstract fun onDatePickerReady(datePickerView: DatePickerView)
}
