package com.telnodor.fismobile.fragment.signup

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.databinding.FragmentTwoFaVerificationBinding
import app.loading.FragmentNavigation
import app.click.handlers.ClickDispatcher
import app.nav.FragmentClickHandler
import app.signup.SignUpViewModel
import app.signup.handlers.VerificationOptionListener
import app.signup.handlers.VerificationRestartFlowCoroutine
import com.telnodor.fismobile.R
import kotlinx.coroutines.CoroutineScope
import util.navigate

/**
 * Sign-up identity check: the code goes to the employee's e-mail address (option 0) or to one of
 * their phone numbers (option 1, 2); the confirm step then checks the code entered.
 */
class SignUpVerificationFragment : Fragment(R.layout.fragment_two_fa_verification) {
    companion object {
        const val STATE_FLAGS = 0
        const val DEFAULT_INDEX = 0
    }

    val viewModel: SignUpViewModel by lazy { signUpViewModel() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = DataBindingUtil.bind<FragmentTwoFaVerificationBinding>(view)!!
        val viewModel = viewModel
        val state = viewModel.credentialsState.verificationState
        val email = state.error.get()
        val phones = state.errors.get().orEmpty()
        val options = listOf(binding.emailOption, binding.phoneOption1, binding.phoneOption2)
        // An employee who gets codes by SMS only is not offered the e-mail address.
        binding.emailOption.isVisible = !email.isNullOrBlank() && state.smsSelected.get() != true
        binding.emailOption.text = email
        listOf(binding.phoneOption1, binding.phoneOption2).forEachIndexed { i, option ->
            option.isVisible = i < phones.size
            option.text = phones.getOrNull(i)
        }
        options.forEachIndexed { index, option -> option.setOnCheckedChangeListener(VerificationOptionListener(this, index)) }
        options.firstOrNull { it.isVisible }?.isChecked = true
        // E-mail for option 0 with an address, SMS for a later option.
        binding.sendCodeButton.setOnClickListener(ClickDispatcher(24, this))
        binding.cancelButton.setOnClickListener(FragmentClickHandler(6, this))
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { restartFlow() }

        val activity = FragmentNavigation.baseActivity(this)
        viewModel.sendCodeResponse.observe(viewLifecycleOwner, { navigate(R.id.sign_up_verification_confirmation_fragment) },
            activity::showSpinner, activity::hideSpinner, { activity.handleError(it) })
    }

    /** Back to the screen before, told to start the check again. */
    fun restartFlow() {
        @Suppress("UNCHECKED_CAST")
        lifecycleScope.launchWhenStarted(VerificationRestartFlowCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }
}
