package com.telnodor.fismobile.fragment.messages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.databinding.FragmentMessageSettingsEditMobileNumberBinding
import app.profile.viewmodel.DeleteMobileNumberCoroutine
import app.profile.viewmodel.NotificationMethodViewModel
import com.telnodor.fismobile.R
import extensions.requireBaseActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** The alert mobile numbers, each with a delete button; after a delete the settings screen comes back. */
class MessageSettingsEditMobileNumberFragment : Fragment() {
    val viewModel = lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<NotificationMethodViewModel>(ownerProducer = { findNavController().getBackStackEntry(R.id.message_settings_graph) })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMessageSettingsEditMobileNumberBinding.inflate(inflater, container, false)
        viewModel.value.containerState.value?.phones?.forEach { phone ->
            val row = LinearLayout(requireContext())
            row.addView(TextView(requireContext()).apply { text = maskPhoneNumber(phone.number) }, LinearLayout.LayoutParams(0, -2, 1f))
            row.addView(Button(requireContext()).apply {
                setText(R.string.message_settings_delete_mobile)
                // as ActionClickListener kind 6: the clicked phone's number goes to the delete job
                setOnClickListener {
                    val vm = viewModel.value
                    vm.phonesState.launch(vm.viewModelScope, DeleteMobileNumberCoroutine(vm, phone.number, null))
                }
            })
            binding.phonesContainer.addView(row)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.value.phonesState.observe(viewLifecycleOwner, onSuccess = { findNavController().popBackStack() },
            showLoading = requireBaseActivity()::showSpinner, hideLoading = requireBaseActivity()::hideSpinner,
            onError = { requireBaseActivity().showError(it, null) })
    }

    companion object {
        /** Shows only the last four digits: "(555) 123-4567" reads "(***) *** - 4567". */
        fun maskPhoneNumber(number: String): String {
            val digits = number.filter { it.isDigit() }
            return "(***) *** - " + digits.takeLast(4)
        }
    }
}
