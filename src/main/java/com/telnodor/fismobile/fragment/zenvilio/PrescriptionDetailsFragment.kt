/*
 * Shows the prescription held as selectedPrescription in the ZenviLioViewModel shared across
 * medicine_cabinet_graph: its drug name, a detail line built from its copay and days supply by
 * ZenviLioFragment.detailText, and its brand-or-generic type. The edit and delete buttons get
 * click handlers built around this fragment. Once the view exists, the fragment observes
 * deleteRequest, showing and hiding the base activity's spinner, sending errors to handleError and
 * navigating back when the request completes. The fields are read once, in onCreateView, so a
 * later change to selectedPrescription does not redraw them.
 */
package com.telnodor.fismobile.fragment.zenvilio

import account.details.FragmentClickHandler
import analytics.AnalyticsEvent2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.databinding.FragmentPrescriptionDetailsBinding
import app.zenvilio.ZenviLioViewModel
import com.telnodor.fismobile.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.clicks.ClickListener
import util.navigateBack
import util.requireBaseActivity

/** The prescription picked in the medicine cabinet, to edit or delete. */
class PrescriptionDetailsFragment : Fragment() {
    /**
     * Scoped to the medicine_cabinet_graph back-stack entry, so fragments in that graph share one
     * instance and its state. getBackStackEntry throws if that graph is not on the back stack.
     */
    val viewModel by viewModel<ZenviLioViewModel>(ownerProducer = {
        findNavController().getBackStackEntry(R.id.medicine_cabinet_graph)
    })
    fun viewModel() = viewModel

    /** [viewModel] as the drug search tap (ViewClickListener kind 23) reads it. */
    val detailsViewModel get() = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPrescriptionDetailsBinding.inflate(inflater, container, false)
        // May be null. Each text below is then set to null, which a TextView shows as empty, and
        // detailText is not called.
        val prescription = viewModel.selectedPrescription
        binding.drugName.text = prescription?.prescription?.name
        binding.prescriptionDetail.text = prescription?.let { ZenviLioFragment.detailText(binding.root, it) }
        binding.typeText.text = prescription?.prescription?.brandOrGeneric
        // The form is filled from the prescription (MODIFY), then the edit screen opens.
        binding.editButton.setOnClickListener(ClickListener(17, this))
        binding.deleteButton.setOnClickListener(FragmentClickHandler(this, 14))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The success callback ignores the result and only navigates back. Null errors are dropped
        // rather than passed to handleError.
        viewModel.deleteRequest.observe(viewLifecycleOwner, { navigateBack() },
            requireBaseActivity()::showSpinner, requireBaseActivity()::hideSpinner,
            { it?.let { error -> requireBaseActivity().handleError(error) } })
    }
}
