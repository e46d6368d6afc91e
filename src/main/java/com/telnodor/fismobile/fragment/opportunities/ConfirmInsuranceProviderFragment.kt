package com.telnodor.fismobile.fragment.opportunities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import app.databinding.FragmentConfirmInsuranceProviderBinding
import account.details.FragmentClickHandler
import app.loading.FragmentNavigation
import app.loading.NavigationTarget
import app.opportunities.ConfirmInsuranceTask
import com.telnodor.fismobile.R
import insurance.InsuranceProviderViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * The plan chosen in insurance_carrier_graph: confirming it (as ClickListener kind 23 does) saves
 * it as the participant's insurance; then its button (titled buttonTitle) leads to returnDirection.
 */
class ConfirmInsuranceProviderFragment : Fragment() {
    val viewModel by lazy {
        getViewModel<InsuranceProviderViewModel>(ownerProducer = { findNavController().getBackStackEntry(R.id.insurance_carrier_graph) })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentConfirmInsuranceProviderBinding.inflate(inflater, container, false)
        binding.planName.text = viewModel.selectedCarrier.get()?.displayName
        binding.doneButton.setText(viewModel.buttonTitle)
        binding.confirmButton.setOnClickListener {
            viewModel.requestExecutor.execute(viewModel.viewModelScope, ConfirmInsuranceTask(viewModel, null))
        }
        binding.doneButton.setOnClickListener(FragmentClickHandler(this, 19))
        val activity = FragmentNavigation.requireBaseActivity(this)
        viewModel.requestExecutor.observe(viewLifecycleOwner, {
            binding.confirmButton.visibility = View.GONE
            binding.doneButton.visibility = View.VISIBLE
        }, activity::showSpinner, activity::hideSpinner, { activity.showError(it, null) })
        return binding.root
    }

    /** The done button's way: returnDirection, leaving insurance_carrier_graph. */
    fun navigationEvent() = NavigationTarget {
        it.navigate(viewModel.returnDirection, null, navOptions { popUpTo(R.id.insurance_carrier_graph) { inclusive = true } })
    }
}
