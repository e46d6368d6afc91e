package app.settings

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.telnodor.fismobile.R
import org.koin.androidx.viewmodel.ext.android.getViewModel
import viewmodel.SettingsViewModel

/**
 * The answer to "delete the stored credentials?" on the delete-account screen: buttons no (0) and
 * yes (1); yes deletes them through the settings graph's view model, which the screen observes.
 */
class DeleteAccountConfirmListener(private val fragment: Fragment) : (Int) -> Unit {
    override fun invoke(which: Int) {
        if (which != 1) return
        fragment.getViewModel<SettingsViewModel>(ownerProducer = { fragment.findNavController().getBackStackEntry(R.id.app_settings_graph) })
            .deleteStoredCredentials()
    }
}
