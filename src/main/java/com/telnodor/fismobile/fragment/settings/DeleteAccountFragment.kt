/*
 * Binds the delete-account screen: a ClickListener handles its button, and the fragment watches
 * the shared view model's deleteAccount result. On success the spinner is hidden and the activity
 * goes back to the previous screen. The loading callbacks show and hide the activity spinner. An
 * ApiException goes to the activity's showError with null as the second argument.
 */
package com.telnodor.fismobile.fragment.settings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.clicks.ClickListener
import com.telnodor.fismobile.R
import com.telnodor.fismobile.api.exception.ApiException
import app.databinding.FragmentClearCredentialsBinding as DeleteAccountFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.requireBaseActivity
import viewmodel.SettingsViewModel

class DeleteAccountFragment : Fragment(R.layout.fragment_clear_credentials) {

    private val viewModel: SettingsViewModel by viewModel(ownerProducer = {
        findNavController().getBackStackEntry(R.id.app_settings_graph)
    })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = DeleteAccountFragmentBinding.bind(view)!!
        binding.button.setOnClickListener(ClickListener(28, this))

        // Passing viewLifecycleOwner ties these callbacks to the view's lifecycle rather than the
        // fragment's.
        viewModel.deleteAccount.observe(viewLifecycleOwner, {
            requireBaseActivity().hideSpinner()
            requireBaseActivity().navigateBack()
        },
            requireBaseActivity()::showSpinner,
            requireBaseActivity()::hideSpinner,
            { error: ApiException ->
                requireBaseActivity().showError(error, null)
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
