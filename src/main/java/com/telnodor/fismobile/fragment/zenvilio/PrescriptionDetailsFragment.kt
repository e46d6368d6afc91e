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
import app.zenvilio.ActionMode
import app.zenvilio.ZenviLioViewModel
import com.telnodor.fismobile.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.navigate
import util.navigateBack
import util.requireBaseActivity

/** The prescription picked in the medicine cabinet, to edit or delete. */
class PrescriptionDetailsFragment : Fragment() {
    val viewModel by viewModel<ZenviLioViewModel>(ownerProducer = {
        findNavController().getBackStackEntry(R.id.medicine_cabinet_graph)
    })
    fun viewModel() = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPrescriptionDetailsBinding.inflate(inflater, container, false)
        val prescription = viewModel.selectedPrescription
        binding.drugName.text = prescription?.prescription?.name
        binding.prescriptionDetail.text = prescription?.let { ZenviLioFragment.detailText(binding.root, it) }
        binding.typeText.text = prescription?.prescription?.brandOrGeneric
        // Mirrors ClickListener kind 17: the form is filled from the prescription (MODIFY).
        binding.editButton.setOnClickListener {
            prescription?.let {
                viewModel.prescriptionForm.apply {
                    actionMode = ActionMode.MODIFY
                    prescriptionDrug.set(it.prescription)
                    prescriptionDays.set(it.daysSupply.toString())
                    prescriptionPrice.set(it.copay)
                    isGenericDrug.set(it.prescription?.brandOrGeneric.equals("Generic", true))
                    prescriptionId = it.id
                }
            }
            requireBaseActivity().analytics.logEvent(AnalyticsEvent2.EDIT_PRESCRIPTION)
            navigate(R.id.add_prescription_fragment)
        }
        binding.deleteButton.setOnClickListener(FragmentClickHandler(this, 14))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.deleteRequest.observe(viewLifecycleOwner, { navigateBack() },
            requireBaseActivity()::showSpinner, requireBaseActivity()::hideSpinner,
            { it?.let { error -> requireBaseActivity().handleError(error) } })
    }
}
