package dialogs

import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.FragmentBiometricsConfirmationBinding
import app.loading.CredentialStore
import com.telnodor.fismobile.R
import com.telnodor.fismobile.repository.model.InternalCredentials
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import util.trimmedValue
import viewmodel.LoginViewModel

/**
 * The offer to trust this device after sign-in (the trusted-device and save-credentials dialog).
 * Yes saves the signed-in user's credentials for biometric sign-in, no saves them without
 * biometrics; [onConfirmed] runs once they are saved, unless the biometric permission still has to
 * be asked for (request 801, which the activity answers by going on).
 */
class ConfirmationDialog : DialogFragment() {
    // The sign-in form of the hosting activity
    val viewModel: LoginViewModel by sharedViewModel()
    var onConfirmed: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentBiometricsConfirmationBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_biometrics_confirmation, container, false)
        binding.yesButton.setOnClickListener { trustDevice() }
        binding.noButton.setOnClickListener { saveCredentials() }
        return binding.root
    }

    /** Credentials are saved before the permission check, so they are kept whatever the answer. */
    private fun trustDevice() {
        val credentials = InternalCredentials(viewModel.password.get() ?: "")
        CredentialStore.saveCredentials(requireContext(), viewModel.username.trimmedValue(), credentials, true)
        val permission = if (Build.VERSION.SDK_INT >= 28) "android.permission.USE_BIOMETRIC" else "android.permission.USE_FINGERPRINT"
        if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(requireActivity(), arrayOf(permission), 801)
        } else {
            onConfirmed?.invoke()
        }
        dismiss()
    }

    private fun saveCredentials() {
        val credentials = InternalCredentials(viewModel.password.get() ?: "")
        CredentialStore.saveCredentials(requireContext(), viewModel.username.trimmedValue(), credentials, false)
        onConfirmed?.invoke()
        dismiss()
    }
}
