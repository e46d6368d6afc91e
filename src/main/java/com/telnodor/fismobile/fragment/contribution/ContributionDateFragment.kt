/*
 * Edits the contribution date held in the ContributionViewModel of make_contribution_graph's back
 * stack entry, which the other contribution screens share. The picker starts at the stored date
 * when there is one. Confirm writes the picker's date back and pops this screen.
 */
package com.telnodor.fismobile.fragment.contribution

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.databinding.FragmentContributionDateBinding
import com.telnodor.fismobile.R
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.threeten.bp.LocalDate
import viewmodel.ContributionViewModel

/** Picks the date of the contribution, then goes back to it. */
class ContributionDateFragment : Fragment() {
    val viewModel: ContributionViewModel by lazy {
        getViewModel(ownerProducer = { findNavController().getBackStackEntry(R.id.make_contribution_graph) })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentContributionDateBinding.inflate(inflater, container, false)
        val picker = binding.datePicker
        val date = viewModel.contributionData.contributionDate
        // DatePicker months run 0 to 11 and LocalDate's run 1 to 12, so a March date is month 3
        // here and 2 in the picker; confirm adds the 1 back.
        date.get()?.let { picker.updateDate(it.year, it.monthValue - 1, it.dayOfMonth) }
        binding.confirmButton.setOnClickListener {
            date.set(LocalDate.of(picker.year, picker.month + 1, picker.dayOfMonth))
            findNavController().popBackStack()
        }
        return binding.root
    }
}
