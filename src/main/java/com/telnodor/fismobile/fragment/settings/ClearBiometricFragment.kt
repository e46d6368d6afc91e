/*
 * Offers a biometric sign-in switch in settings when four conditions hold: the device can
 * authenticate biometrically, the API level is at least M, the stored key pair loads and the
 * SAVE_USER app setting is true. The switch starts from the user's stored settings.
 * ClearBiometricCheckedListener handles every later change.
 */
package com.telnodor.fismobile.fragment.settings

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.biometric.BiometricManager
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.telnodor.fismobile.R
import app.databinding.FragmentClearBiometricBinding as ClearBiometricFragmentBinding
import listeners.ClearBiometricCheckedListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.loading.CredentialStore
import app.loading.KeystoreHelper
import utils.setVisible
import viewmodel.SettingsViewModel

class ClearBiometricFragment : Fragment(R.layout.fragment_clear_biometric) {

    private var binding: ClearBiometricFragmentBinding? = null

    /**
     * The view model is scoped to the app_settings_graph back stack entry, so the fragments of
     * that graph share one SettingsViewModel.
     */
    private val viewModel: SettingsViewModel by viewModel(ownerProducer = {
        findNavController().getBackStackEntry(R.id.app_settings_graph)
    })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = ClearBiometricFragmentBinding.bind(view)

        // Without a username the method returns early, and the container keeps whatever visibility
        // the layout gives it.
        val username = viewModel.username.value ?: return

        val binding= binding!!
        // The switch is offered only when biometrics are ready and the stored key can be loaded
        val biometricReady = if (BiometricManager.from(requireActivity()).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS &&
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
        ) {
            try {
                // Any exception while loading the key counts as not ready, so the switch stays
                // hidden and the screen does not fail.
                KeystoreHelper.loadKeyPair()
                true
            } catch (e: Exception) {
                false
            }
        } else {
            false
        }
        when (biometricReady && CredentialStore.appSettings.getBoolean("SAVE_USER", false)) {
            true -> {
                binding.useBiometricContainer.setVisible(true)
                // Missing user settings leave the switch unchecked.
                binding.useBiometricSwitch.isChecked = CredentialStore.getUserSettings(username, false)?.useBiometric ?: false

                // The listener is attached after isChecked is set, so restoring the stored value
                // does not trigger it.
                binding.useBiometricSwitch.setOnCheckedChangeListener(ClearBiometricCheckedListener(this))
            }
            false -> {}
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
