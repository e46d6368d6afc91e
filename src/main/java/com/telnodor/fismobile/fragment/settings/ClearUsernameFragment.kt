/*
 * Binds the clear-username screen and sends its button clicks to an AccountClickHandler, which
 * receives this fragment and the binding.
 */
package com.telnodor.fismobile.fragment.settings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.telnodor.fismobile.R
import app.databinding.FragmentClearUsernameBinding as ClearUsernameFragmentBinding
import handlers.AccountClickHandler
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodel.SettingsViewModel

class ClearUsernameFragment : Fragment(R.layout.fragment_clear_username) {

    /**
     * Shares the SettingsViewModel stored on the app_settings_graph back stack entry.
     */
    private val viewModel: SettingsViewModel by viewModel(ownerProducer = {
        findNavController().getBackStackEntry(R.id.app_settings_graph)
    })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding lives only in this local, so onDestroyView has nothing to release.
        val binding = ClearUsernameFragmentBinding.bind(view)!!
        binding.button.setOnClickListener(AccountClickHandler(12, this, binding))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
