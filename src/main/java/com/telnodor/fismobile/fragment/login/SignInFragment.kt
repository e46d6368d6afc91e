package com.telnodor.fismobile.fragment.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.BiometricManager
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.biometric.showBiometricPrompt
import app.loading.CredentialStore
import app.loading.FragmentNavigation
import app.loading.navigationOf
import app.profile.viewmodel.TwoFaViewModel
import app.util.setMfaResultListener
import com.telnodor.fismobile.R
import com.telnodor.fismobile.api.exception.ApiException
import com.telnodor.fismobile.repository.model.user.AnalyzeRequestStatus
import com.telnodor.fismobile.repository.model.user.AnalyzeResponse
import com.telnodor.fismobile.repository.model.user.TwoFaAction
import dialog.AlertDialogFragment
import kotlinx.coroutines.CoroutineScope
import mfa.MfaState
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import util.navigate
import util.trimmedValue
import viewmodel.AnalyzeUserTask
import viewmodel.LoginViewModel
import viewmodel.SignInTask
import app.databinding.FragmentSignInBinding as SignInBinding

/**
 * Signs in with a username and password: the server first tells what the user needs, then the
 * sign-in hands over to the main screen through the activity.
 */
class SignInFragment : Fragment() {

    // Shared with the hosting activity, which reads saveUser when it opens the main screen
    val viewModel: LoginViewModel by sharedViewModel()

    private var binding: SignInBinding? = null

    private val twoFaViewModel: TwoFaViewModel by lazy { getViewModel(ownerProducer = { activity as ViewModelStoreOwner }) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A two-factor check started from here reports back; a missing flag reads as false.
        setMfaResultListener { _, bundle ->
            val restartMfaFlow = bundle.getBoolean("restartMfaFlow", false)
            @Suppress("UNCHECKED_CAST")
            lifecycleScope.launchWhenCreated(SignInMfaCoroutine(this, restartMfaFlow, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: SignInBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_in, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let {
            // The form keeps what was entered (or chosen from the saved users) when the view comes back.
            it.usernameInput.setText(viewModel.username.get())
            it.usernameInput.doAfterTextChanged { text -> viewModel.username.set(text?.toString()) }
            it.passwordInput.setText(viewModel.password.get())
            it.passwordInput.doAfterTextChanged { text -> viewModel.password.set(text?.toString()) }
            it.rememberMe.isChecked = viewModel.saveUser.get()
            it.rememberMe.setOnCheckedChangeListener { _, checked -> viewModel.saveUser.set(checked) }
            it.signInButton.setOnClickListener { signIn() }
            // The remembered users are offered once there are any (SignInUsersFragment).
            it.usersButton.visibility = if (CredentialStore.getSavedUserIds().isEmpty()) View.GONE else View.VISIBLE
            // Biometric sign-in is offered when the device can authenticate and the form's user has
            // credentials saved with biometrics on (switched off or deleted in settings, it is not).
            val biometric = BiometricManager.from(requireContext()).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
            fun offerBiometric() {
                val allowed = CredentialStore.getUserSettings(viewModel.username.trimmedValue(), false)?.useBiometric == true
                it.biometricButton.visibility = if (biometric && allowed) View.VISIBLE else View.GONE
            }
            offerBiometric()
            it.usernameInput.doAfterTextChanged { offerBiometric() }
            it.biometricButton.setOnClickListener { showBiometricPrompt(viewModel) }
            it.usersButton.setOnClickListener { navigate(R.id.sign_in_users_fragment) }
            it.forgotUsernameButton.setOnClickListener { navigate(R.id.forgot_username_fragment) }
        }

        // The progress stays up from the analyze call until sign-in ends: the activity then moves
        // on, or an error resets it.
        val activity = FragmentNavigation.getBaseActivity(this)
        viewModel.analyzeState.observe(
            viewLifecycleOwner,
            onResponse = ::onAnalyzed,
            showLoader = activity::showProgress,
            handleError = ::showError
        )
        viewModel.loginState.observe(
            viewLifecycleOwner,
            onResponse = {
                navigationOf().rememberUsernameAndLogin(
                    viewModel.username.trimmedValue(), viewModel.saveUser.get())
            },
            showLoader = activity::showProgress,
            handleError = ::showError
        )
        // A user asked for a one-time code goes through the code screens, which hand back here (setMfaResult).
        twoFaViewModel.getUserInfoRequest().observe(
            viewLifecycleOwner,
            onResponse = {
                if (twoFaViewModel.twoFaState.isEnabled) navigate(R.id.two_fa_login_graph)
                else navigate(R.id.two_factor_unable_proceed_action, bundleOf("MESSAGE_KEY" to getString(R.string.mfa_error_for_registration_and_non_registration_code)))
            },
            hideLoader = activity::resetState,
            handleError = ::showError
        )
    }

    private fun signIn() {
        viewModel.currentFlow = MfaState.MfaFlow.CREDENTIALS_LOGIN
        viewModel.analyzeState.launch(viewModel.viewModelScope, AnalyzeUserTask(viewModel, null))
    }

    /** A user the server sends to sign-up is asked first (SignInAnalyzeAction), one it asks for a code gets the code screens; everyone else signs in. */
    private fun onAnalyzed(response: AnalyzeResponse?) {
        if (response?.actionCode == AnalyzeRequestStatus.REDIRECT_COLLECT.name) {
            val action = SignInAnalyzeAction(this)
            val dialog = AlertDialogFragment.newInstance(
                getString(R.string.sign_in_redirect_collect_message), null,
                getString(R.string.cancel), getString(R.string.sign_in_redirect_collect_action)
            ) { action.invoke(it) }
            FragmentNavigation.getBaseActivity(this).showDialog(dialog, true)
        } else if (response?.actionCode == TwoFaAction.MFA.name) {
            twoFaViewModel.getChallengeInformation(null, null, viewModel.username.trimmedValue())
        } else {
            completeSignIn()
        }
    }

    /** Signs in with the form's credentials. */
    fun completeSignIn() {
        viewModel.loginState.launch(viewModel.viewModelScope, SignInTask(viewModel, null))
    }

    fun navigateToPasswordRecovery() = navigate(R.id.change_password_fragment)

    // A user the server wants to answer the security questions on this device first (403) goes to
    // the challenge, which signs in once they pass; other refusals are told.
    private fun showError(error: ApiException?) {
        val activity = FragmentNavigation.getBaseActivity(this)
        activity.resetState()
        if (error?.errorResponse?.code == 403) {
            viewModel.loginMode = LoginViewModel.LoginMode.CREDENTIALS_LOGIN
            navigate(R.id.sign_in_challenge)
        } else {
            error?.let { activity.handleError(it) }
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
