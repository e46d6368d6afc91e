/*
 * Reads a phone number from a text field, keeps only its digits and sends it to the notification
 * gateway as a new alert number. The NotificationMethodViewModel comes from the
 * message_settings_graph back-stack entry, so the user info and phonesState are shared with the
 * other message settings screens. The submit click launches the request into phonesState. The
 * observer set up in onViewCreated pops back on success and routes loading and errors to the
 * activity.
 */
package com.telnodor.fismobile.fragment.messages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.databinding.FragmentMessageSettingsAddMobileNumberBinding
import app.profile.viewmodel.NotificationMethodViewModel
import com.telnodor.fismobile.R
import extensions.requireBaseActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** Adds an alert mobile number (its digits only); the settings screen comes back after. */
class MessageSettingsAddMobileNumberFragment : Fragment() {
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<NotificationMethodViewModel>(ownerProducer = { findNavController().getBackStackEntry(R.id.message_settings_graph) })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMessageSettingsAddMobileNumberBinding.inflate(inflater, container, false)
        binding.submitButton.setOnClickListener {
            // Formatting is stripped, so "(555) 123-4567" is sent as "5551234567"; input with no
            // digits sends an empty string.
            val number = binding.phoneEditText.text.toString().filter { it.isDigit() }
            val user = viewModel.userInfo
            viewModel.phonesState.launch(viewModel.viewModelScope) {
                viewModel.notificationProvider.notificationGateway.addMobilePhoneNumber(user.pan, user.tpaId, user.employerId, user.employeeId, number)
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.phonesState.observe(viewLifecycleOwner, onSuccess = { findNavController().popBackStack() },
            showLoading = requireBaseActivity()::showSpinner, hideLoading = requireBaseActivity()::hideSpinner,
            onError = { requireBaseActivity().showError(it, null) })
    }
}
