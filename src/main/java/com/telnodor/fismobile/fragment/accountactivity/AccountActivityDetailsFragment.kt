/*
 * Shows one activity item's detail sections as AccountActivityDetailsKt.detailSections builds
 * them. Each section is inflated into the sections container with its title. It then gets one text
 * line, "label: value", for each row entry whose value is not null. The item comes from the
 * arguments under ITEM, the key the summary screen also reads.
 */
package com.telnodor.fismobile.fragment.accountactivity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.accountactivity.AccountActivityDetailsKt
import app.databinding.FragmentAccountActivityDetailsBinding
import app.databinding.ViewAccountActivityDetailsSectionBinding
import com.telnodor.fismobile.repository.model.accountactivity.AccountActivityItem
import com.telnodor.fismobile.repository.model.accountactivity.ListDetails
import com.telnodor.fismobile.repository.model.accountactivity.SingleDetails

/** The details of one activity item ([ITEM]), section by section as its kind has them; empty rows are left out. */
class AccountActivityDetailsFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Both requireArguments and !! throw when the item is missing, so the screen must be
        // opened with ITEM set.
        val item = requireArguments().getParcelable<AccountActivityItem>(ITEM)!!
        val binding = FragmentAccountActivityDetailsBinding.inflate(inflater, container, false)
        for (section in AccountActivityDetailsKt.detailSections(item, requireContext())) {
            // Attached at once (true), so the sections appear in the order detailSections returns
            // them.
            val sectionBinding = ViewAccountActivityDetailsSectionBinding.inflate(inflater, binding.sections, true)
            sectionBinding.sectionTitle.setText(section.title)
            // The when has no else, so these two are the only kinds of section, and both become a
            // list of row maps.
            val rows = when (section) {
                is SingleDetails -> listOf(section.rows)
                is ListDetails -> section.rows
            }
            // A label is a string resource id. For a row mapping an amount label to "12.50" and a
            // note label to null, the only line added is the amount label's text, a colon and
            // 12.50.
            for ((label, value) in rows.flatMap { it.entries }) {
                if (value != null) sectionBinding.sectionRows.addView(TextView(context).apply { text = "${getString(label)}: $value" })
            }
        }
        return binding.root
    }

    companion object {
        /** The argument holding the item. */
        const val ITEM = "accountActivityItem"
    }
}
