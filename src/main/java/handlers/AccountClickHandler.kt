package handlers

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.loading.CredentialStore
import com.telnodor.fismobile.R
import org.koin.androidx.viewmodel.ext.android.getViewModel
import util.navigateBack
import viewmodel.SettingsViewModel

/**
 * Clicks of the settings screens; kind 12 (clear username) forgets the signed-in user's saved
 * username and settings on this device, then goes back to the settings menu.
 */
class AccountClickHandler(
    private val kind: Int,
    private val fragment: Fragment,
    private val binding: ViewDataBinding
) : View.OnClickListener {

    override fun onClick(view: View) {
        val viewModel = fragment.getViewModel<SettingsViewModel>(ownerProducer = {
            fragment.findNavController().getBackStackEntry(R.id.app_settings_graph)
        })
        viewModel.username.value?.let { CredentialStore.removeSavedUser(it) }
        fragment.navigateBack()
    }
}
