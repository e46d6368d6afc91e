/*
 * Runs the confirm step of sign-up. The code field is bound both ways to
 * `verificationState.input`: typing writes into `input`, and a property callback copies `input`
 * back into the field when it changed elsewhere. The confirm button follows `codeComplete`. Both
 * callbacks sit on state owned by the graph-scoped view model, which outlives this view, so they
 * are removed when the view lifecycle is destroyed. `sendCodeResponse` focuses the field after a
 * successful send. `validationResponse`, started by `onConfirmClicked`, opens the credentials
 * screen on success. Back press goes through `restartFlow` instead of the default back.
 */
package com.telnodor.fismobile.fragment.signup

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.click.handlers.ClickDispatcher
import app.databinding.FragmentTwoFaVerificationConfirmationBinding
import app.loading.FragmentNavigation
import app.signup.SignUpVerificationCoroutine
import app.signup.SignUpViewModel
import app.signup.handlers.ClickListener
import app.signup.handlers.ConfirmationRestartFlowCoroutine
import com.telnodor.fismobile.R
import kotlinx.coroutines.CoroutineScope
import util.navigate

/**
 * Sign-up's confirm step: the six-character code sent is entered and checked, then the user
 * creates their credentials; a new code can be sent. Leaving it restarts the identity check.
 */
class SignUpVerificationConfirmationFragment : Fragment(R.layout.fragment_two_fa_verification_confirmation) {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Lazy, so the graph back-stack lookup happens on first use, after attachment. Every sign-up
     * screen gets the same instance.
     */
    val viewModel: SignUpViewModel by lazy { signUpViewModel() }

    /**
     * Returns the same instance as the property.
     */
    fun viewModel() = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = DataBindingUtil.bind<FragmentTwoFaVerificationConfirmationBinding>(view)!!
        val viewModel = viewModel
        val state = viewModel.credentialsState.verificationState
        binding.codeInput.doAfterTextChanged { state.input.set(it?.toString()) }
        val inputCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // The guard calls `setText` only when the stored value differs from the field.
                // `setText` resets the cursor and fires the text watcher again. `orEmpty()` makes
                // a null value equal to an empty field. Example: when `RestartMfaFlow` sets
                // `input` to null while the field shows "123", the field is cleared.
                if (binding.codeInput.text.toString() != state.input.get().orEmpty()) binding.codeInput.setText(state.input.get())
            }
        }
        state.input.addOnPropertyChangedCallback(inputCallback)
        // The callback below only fires on later changes, so the current value is applied here.
        binding.confirmButton.isEnabled = state.codeComplete.get()
        val callback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                binding.confirmButton.isEnabled = state.codeComplete.get()
            }
        }
        state.codeComplete.addOnPropertyChangedCallback(callback)
        // Without this removal, the view model's fields would keep the callbacks and, through
        // them, a destroyed binding, and later changes would update a dead view.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                state.codeComplete.removeOnPropertyChangedCallback(callback)
                state.input.removeOnPropertyChangedCallback(inputCallback)
            }
        })
        binding.confirmButton.setOnClickListener(ClickListener(0, this))
        // The entered code is cleared and a new one sent.
        binding.resendButton.setOnClickListener(ClickDispatcher(23, this))
        // Tied to the view lifecycle, so it is removed with the view, and it replaces the default
        // back behaviour while this screen is shown.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { restartFlow() }

        val activity = FragmentNavigation.baseActivity(this)
        viewModel.sendCodeResponse.observe(viewLifecycleOwner, { binding.codeInput.requestFocus() },
            activity::showSpinner, activity::hideSpinner, { activity.handleError(it) })
        viewModel.validationResponse.observe(viewLifecycleOwner, { navigate(R.id.sign_up_credentials_fragment) },
            activity::showSpinner, activity::hideSpinner, { activity.handleError(it) })
    }

    /** Checks the entered code against the one last sent. */
    fun onConfirmClicked() {
        val viewModel = viewModel
        // The request runs in `viewModelScope`, so it continues across view recreation. Its result
        // reaches the `validationResponse` observer set up in `onViewCreated`.
        viewModel.validationResponse.load(viewModel.viewModelScope, SignUpVerificationCoroutine(viewModel, null))
    }

    /** Back to the screen before the verification, told to start the check again. */
    fun restartFlow() {
        // `launchWhenStarted` holds the work until this fragment's lifecycle is at least STARTED.
        @Suppress("UNCHECKED_CAST")
        lifecycleScope.launchWhenStarted(ConfirmationRestartFlowCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }
}
