package dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.clicks.ClickListener
import app.clicks.ViewClickListener
import app.databinding.FragmentBiometricsConfirmationBinding
import com.telnodor.fismobile.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import viewmodel.LoginViewModel

/**
 * The offer to trust this device after sign-in (the trusted-device and save-credentials dialog).
 * Yes saves the signed-in user's credentials for biometric sign-in, no saves them without
 * biometrics; [onConfirmed] runs once they are saved, unless the biometric permission still has to
 * be asked for (request 801, which the activity answers by going on).
 */
class ConfirmationDialog : DialogFragment() {
    // The sign-in form of the hosting activity
    val viewModelLazy = sharedViewModel<LoginViewModel>()
    val viewModel: LoginViewModel by viewModelLazy
    var onConfirmed: (() -> Unit)? = null

    /** [onConfirmed] under the names the trusted-device (ViewClickListener kind 7) and save-credentials (ClickListener kind 5) taps use. */
    val onSuccess get() = onConfirmed
    val onCredentialsSaved get() = onConfirmed

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentBiometricsConfirmationBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_biometrics_confirmation, container, false)
        binding.yesButton.setOnClickListener(ViewClickListener(7, this))
        binding.noButton.setOnClickListener(ClickListener(5, this))
        return binding.root
    }
}
