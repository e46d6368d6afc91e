package listeners

import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.loading.CredentialStore
import com.telnodor.fismobile.R
import org.koin.androidx.viewmodel.ext.android.getViewModel
import viewmodel.SettingsViewModel

/** The biometric-login switch: turns biometric sign-in of the signed-in user on or off. */
class ClearBiometricCheckedListener(private val fragment: Fragment) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        val viewModel = fragment.getViewModel<SettingsViewModel>(ownerProducer = {
            fragment.findNavController().getBackStackEntry(R.id.app_settings_graph)
        })
        val username = viewModel.username.value ?: return
        // Without credentials only the stored biometric flag changes.
        CredentialStore.saveCredentials(fragment.requireContext(), username, null, isChecked)
    }
}
