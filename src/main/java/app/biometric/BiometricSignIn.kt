package app.biometric

import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.loading.BiometricAuthCallback
import app.loading.KeystoreHelper
import com.telnodor.fismobile.R
import viewmodel.LoginViewModel

/**
 * The biometric button of the sign-in screens: the prompt unlocks the key store's private key, with
 * which [BiometricAuthCallback] reads the saved password of the form's user and signs in.
 */
fun Fragment.showBiometricPrompt(viewModel: LoginViewModel) {
    val info = BiometricPrompt.PromptInfo.Builder()
        .setTitle(getString(R.string.biometric_login_settings))
        .setNegativeButtonText(getString(R.string.cancel))
        .build()
    BiometricPrompt(this, ContextCompat.getMainExecutor(requireContext()), BiometricAuthCallback(viewModel))
        .authenticate(info, KeystoreHelper.getPrivateKeyCipher())
}
