package com.telnodor.fismobile.fragment.zenvilio

import app.clicks.ClickListener
import app.clicks.ViewClickListener
import analytics.AnalyticsEvent2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.databinding.FragmentAddPrescriptionBinding
import app.zenvilio.ZenviLioViewModel
import com.telnodor.fismobile.R
import com.telnodor.fismobile.fragment.drugs.DrugSearchFragment
import com.telnodor.fismobile.repository.model.drugs.Drug
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.navigate
import util.requireBaseActivity

/** The prescription form: adds a prescription, or modifies the one opened from its details. */
class AddPrescriptionFragment : Fragment() {
    val viewModel by viewModel<ZenviLioViewModel>(ownerProducer = {
        findNavController().getBackStackEntry(R.id.medicine_cabinet_graph)
    })
    private var binding: FragmentAddPrescriptionBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val form = viewModel.prescriptionForm
        // The drug picked in the drug search comes back here.
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<Drug>(SELECTED_DRUG)?.let { form.prescriptionDrug.set(it) }
        val binding = FragmentAddPrescriptionBinding.inflate(inflater, container, false).also { binding = it }
        binding.drugName.text = form.prescriptionDrug.get()?.name ?: getString(R.string.prescription_choose_drug)
        if (form.prescriptionPrice.get() > 0.0) binding.priceInput.setText(form.prescriptionPrice.get().toString())
        binding.daysInput.setText(form.prescriptionDays.get())
        binding.genericSwitch.isChecked = form.isGenericDrug.get()
        binding.priceInput.doAfterTextChanged { form.prescriptionPrice.set(it?.toString()?.toDoubleOrNull() ?: 0.0) }
        binding.daysInput.doAfterTextChanged { form.prescriptionDays.set(it?.toString()) }
        binding.genericSwitch.setOnCheckedChangeListener { _, checked -> form.isGenericDrug.set(checked) }
        // As ViewClickListener kind 23 does from the details screen (its owner): the drug search, given the prescription.
        binding.drugName.setOnClickListener {
            requireBaseActivity().analytics.logEvent(AnalyticsEvent2.PRESCRIPTION_DRUG_SEARCH)
            navigate(R.id.drug_search_graph, bundleOf(DrugSearchFragment.SELECTED_PRESCRIPTION to form.toPrescription()))
        }
        // ADD adds, MODIFY updates; no drug sends nothing.
        binding.submitButton.setOnClickListener(ViewClickListener(21, this))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val form = viewModel.prescriptionForm
        form.isSubmitEnabled.observe(viewLifecycleOwner) { binding?.submitButton?.isEnabled = it }
        // Once saved, ClickListener kind 15 logs the entries and shows the cabinet.
        viewModel.participantRequest.observe(viewLifecycleOwner, { ClickListener(15, this).onClick(view) },
            requireBaseActivity()::showSpinner, requireBaseActivity()::hideSpinner,
            { it?.let { error -> requireBaseActivity().handleError(error) } })
    }

    companion object {
        /** The drug search hands its drug back under this key of this screen's saved state. */
        const val SELECTED_DRUG = "selectedDrug"
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
