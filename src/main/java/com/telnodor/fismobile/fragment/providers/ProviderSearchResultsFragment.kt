/*
 * Inflates the binding in onCreateView and wires it in onViewCreated. It takes the title and the
 * providers from the activity-scoped InsuranceViewModel, writes each change to the cost field into
 * costFilter, and lets a ProviderCostFilterObserver holding the adapter react to that LiveData.
 * The adapter's list is read once per view, so later changes to results show only when the view is
 * created again.
 */
package com.telnodor.fismobile.fragment.providers

import account.details.FragmentClickHandler
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.databinding.ProviderSearchResultsBinding
import app.providers.ProviderCostFilterObserver
import app.ui.widget.TextChangeWatcher
import com.telnodor.fismobile.R
import g9.ProviderResultsAdapter
import insurance.InsuranceViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * The providers the last find-care search found (InsuranceViewModel.results), narrowed by the cost
 * typed in; tapping one (FragmentClickHandler kind 23) selects it and opens its details.
 */
class ProviderSearchResultsFragment : Fragment() {
    @JvmField
    var binding: ProviderSearchResultsBinding? = null

    private val viewModel by lazy { getViewModel<InsuranceViewModel>(ownerProducer = { activity as ViewModelStoreOwner }) }

    fun viewModel() = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ProviderSearchResultsBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Returns only when binding is null, which onCreateView never leaves it.
        val binding = this.binding ?: return
        binding.resultsTitle.text = viewModel.resultsTitle.get()
        val adapter = ProviderResultsAdapter(viewModel.results.get()?.providers.orEmpty(), FragmentClickHandler(this, 23))
        binding.providersList.adapter = adapter
        // Each change stores the whole field's text, so the filter always gets the full current
        // value.
        binding.costFilter.addTextChangedListener(TextChangeWatcher { viewModel.costFilter.value = binding.costFilter.text.toString() })
        // LiveData hands its current value to a new observer, so a filter stored before the view
        // was rebuilt reaches the adapter at once.
        viewModel.costFilter.observe(viewLifecycleOwner, ProviderCostFilterObserver(this, adapter))
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
