/*
 * Both view models come from the activity's store, so the two-factor state, verified included,
 * lasts beyond this fragment while the code screens are shown. onViewCreated ties the submit
 * button to the two password fields and observes the change-password and user-info requests. It
 * starts the challenge at most once per fragment instance. Subclasses supply the titles and the
 * navigation that each outcome leads to.
 */
package recovery

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.databinding.FragmentChangePasswordBinding
import app.loading.FragmentNavigation
import app.profile.viewmodel.TwoFaViewModel
import app.registration.UnableToRegisterFragment2
import com.telnodor.fismobile.R
import com.telnodor.fismobile.api.exception.ApiException
import com.telnodor.fismobile.view.TitledLinearLayout
import org.koin.androidx.viewmodel.ext.android.getViewModel
import util.navigate
import util.trimmedValue
import viewmodel.LoginViewModel

/**
 * Sets a new password, proven by a one-time code: without a verified code the two-factor check
 * runs first (the code screens come back here); the new password is entered twice and sent with
 * the code ([TwoFaViewModel.changePassword]). A code that is no longer valid restarts the check.
 */
abstract class RecoveryFragment : Fragment(R.layout.fragment_change_password) {

    abstract fun navigateToNextStep()
    abstract fun navigateToSignIn()
    abstract fun showAccountLockedOut()
    abstract fun restartFlow()
    abstract fun applyTitles(layout: TitledLinearLayout?)

    /** Whether biometric sign-in may be offered once the password changed. */
    abstract fun isBiometricAvailable(): Boolean

    /**
     * The view model is looked up lazily, so the activity is first needed once the view exists;
     * the cast requires the host activity to be a ViewModelStoreOwner.
     */
    val twoFaViewModel: TwoFaViewModel by lazy {
        getViewModel<TwoFaViewModel>(ownerProducer = { activity as ViewModelStoreOwner })
    }

    fun getRecoveryViewModel(): LoginViewModel =
        getViewModel(ownerProducer = { activity as ViewModelStoreOwner })

    /**
     * Lives only in this instance and isn't saved, so a recreated fragment starts at false and may
     * start the check again while verified is false.
     */
    private var checkStarted = false

    /** The user whose password changes. */
    open val username: String get() = getRecoveryViewModel().username.trimmedValue()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = DataBindingUtil.bind<FragmentChangePasswordBinding>(view)!!
        applyTitles(view as? TitledLinearLayout)
        val activity = FragmentNavigation.baseActivity(this)
        val viewModel = twoFaViewModel
        // The callback is bound to the view's lifecycle and is removed with the view; while it is
        // active, every back press goes to navigateToSignIn.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { navigateToSignIn() }

        fun updateSubmit() {
            val password = binding.newPasswordInput.text.toString()
            // Submit needs a non-blank password typed identically twice, with no trimming; "abc"
            // against "abc " keeps it disabled.
            binding.submitButton.isEnabled = password.isNotBlank() && password == binding.confirmPasswordInput.text.toString()
        }
        binding.newPasswordInput.doAfterTextChanged { updateSubmit() }
        binding.confirmPasswordInput.doAfterTextChanged { updateSubmit() }
        // Sets the state before any edit, so submit starts disabled while both fields are empty.
        updateSubmit()
        binding.submitButton.setOnClickListener { viewModel.changePassword(binding.newPasswordInput.text.toString()) }

        // On success, verified is cleared so a later change must prove a new code, and the new
        // password goes to the login view model before the next step.
        viewModel.changePasswordRequest.observe(
            viewLifecycleOwner,
            onResponse = {
                viewModel.verified = false
                getRecoveryViewModel().password.set(binding.newPasswordInput.text.toString())
                navigateToNextStep()
            },
            showLoader = activity::showSpinner,
            hideLoader = activity::hideSpinner,
            handleError = ::onChangeFailed
        )

        // The contacts found lead into the code screens; a user without any can't go on.
        viewModel.getUserInfoRequest().observe(
            viewLifecycleOwner,
            onResponse = {
                if (viewModel.twoFaState.isEnabled) {
                    navigate(R.id.two_fa_login_graph)
                } else {
                    navigate(R.id.two_factor_unable_proceed_action, bundleOf(
                        "MESSAGE_KEY" to getString(R.string.mfa_error_for_registration_and_non_registration_code),
                        "BACK_BUTTON_ACTION" to UnableToRegisterFragment2.ExitAction.CLOSE_FRAGMENT))
                }
            },
            showLoader = activity::showSpinner,
            hideLoader = activity::hideSpinner,
            handleError = { it?.let { error -> activity.handleError(error) } }
        )
        // The check starts once: a user who leaves the code screens unverified stays here.
        if (!viewModel.verified && !checkStarted) {
            // The flag is set before the request, so a view created again on this instance doesn't
            // start a second check.
            checkStarted = true
            viewModel.getChallengeInformation(null, findDestinationId(), username)
        }
    }

    /**
     * Throws if the nav controller has no current destination.
     */
    private fun findDestinationId() = androidx.navigation.fragment.NavHostFragment.findNavController(this).currentDestination!!.id

    private fun onChangeFailed(error: ApiException?) {
        when {
            // A null error shows nothing.
            error == null -> Unit
            error.errorResponse.code == 12049 -> showAccountLockedOut()
            error.errorResponse.code == 401 -> {
                // Clearing verified comes first: if it stayed true, the next onViewCreated would
                // skip getChallengeInformation.
                twoFaViewModel.verified = false
                restartFlow()
            }
            else -> FragmentNavigation.baseActivity(this).handleError(error)
        }
    }
}
