/*
 * Builds the savings selection screen from a help line and a pager whose pages come from
 * SavingsPagerAdapter. Only the leading hint text of the help line is colored. The view is
 * inflated through data binding in onCreateView and filled in onViewCreated. The binding is
 * cleared in onDestroyView, so it is non-null only between those calls.
 */
package com.telnodor.fismobile.fragment.savings

import adapter.SavingsPagerAdapter
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.telnodor.fismobile.R
import app.databinding.SavingsSelectionFragmentBinding
import util.sendValueToActivity

class SavingsSelectionFragment : Fragment() {

    private var binding: SavingsSelectionFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<SavingsSelectionFragmentBinding>(inflater, R.layout.savings_selection_fragment, container, false).also {
            binding = it
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val helpfulHint = getString(R.string.helpful_hint)
        val helpText: CharSequence = helpfulHint + " " + getString(R.string.next_time_you_need)
        val spannableHelpfulHint = SpannableString(helpText)
        // Only characters 0 up to the hint's length are colored. With a four-letter hint,
        // characters 0 to 3 take the color, while the space and the following sentence keep the
        // default color.
        spannableHelpfulHint.setSpan(ForegroundColorSpan(sendValueToActivity(R.color.primary)), 0, helpfulHint.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        binding?.helpText?.setText(spannableHelpfulHint, TextView.BufferType.SPANNABLE)
        binding?.pager?.adapter = SavingsPagerAdapter(childFragmentManager)
    }

    override fun onDestroyView() {
        // Clearing the binding here stops the fragment from holding the destroyed view. Any later
        // binding?. calls then do nothing.
        binding = null
        super.onDestroyView()
    }
}
