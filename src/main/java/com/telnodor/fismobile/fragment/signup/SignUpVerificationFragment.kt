package com.telnodor.fismobile.fragment.signup

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.databinding.FragmentTwoFaVerificationBinding
import app.loading.FragmentNavigation
import app.signup.CodeDeliveryMethod
import app.signup.SignUpVerificationCoroutine
import app.signup.SignUpViewModel
import app.signup.sendVerificationCode
import com.telnodor.fismobile.R
import util.navigate

/**
 * Sign-up identity check: the code goes to the employee's e-mail address (option 0) or to one of
 * their phone numbers (option 1, 2); the six-character code entered is checked, then the user
 * creates their credentials.
 */
class SignUpVerificationFragment : Fragment(R.layout.fragment_two_fa_verification) {
    companion object {
        const val STATE_FLAGS = 0
        const val DEFAULT_INDEX = 0
    }

    val viewModel: SignUpViewModel by lazy { signUpViewModel() }

    /** The chosen option: 0 e-mail, n the n-th phone number. */
    private var selectedIndex = -1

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
        // Like VerificationOptionListener: option 0 clears the contact, option n takes phone n.
        options.forEachIndexed { index, option ->
            option.setOnCheckedChangeListener { _, checked ->
                if (!checked) return@setOnCheckedChangeListener
                selectedIndex = index
                options.filter { it !== option }.forEach { it.isChecked = false }
                state.contactField.set(if (index == 0) null else phones.getOrNull(index - 1))
            }
        }
        // Mirrors ClickDispatcher kind 24: e-mail for option 0 with an address, SMS for a later option.
        binding.sendCodeButton.setOnClickListener {
            state.deliveryMethod = when {
                selectedIndex == 0 && !email.isNullOrBlank() -> CodeDeliveryMethod.EMAIL
                selectedIndex > 0 && phones.any { it.isNotBlank() } -> CodeDeliveryMethod.SMS
                else -> return@setOnClickListener
            }
            sendCode()
        }
        // Mirrors ClickDispatcher kind 23: the entered code is cleared and a new one sent.
        binding.resendButton.setOnClickListener {
            binding.codeInput.setText("")
            if (state.deliveryMethod != CodeDeliveryMethod.NONE) sendCode()
        }
        binding.codeInput.doAfterTextChanged { state.input.set(it?.toString()) }
        binding.confirmButton.isEnabled = state.codeComplete.get()
        val callback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                binding.confirmButton.isEnabled = state.codeComplete.get()
            }
        }
        state.codeComplete.addOnPropertyChangedCallback(callback)
        // Mirrors account/details/FragmentClickHandler kind 26.
        binding.confirmButton.setOnClickListener {
            viewModel.validationResponse.load(viewModel.viewModelScope, SignUpVerificationCoroutine(viewModel, null))
        }
        // Mirrors app/nav/FragmentClickHandler kind 6.
        binding.cancelButton.setOnClickListener {
            navigate(R.id.unable_to_register_fragment, bundleOf(
                "MESSAGE_KEY" to getString(R.string.unable_proceed_default_message),
                "BACK_BUTTON_ACTION" to UnableToRegisterFragment.BackButtonAction.SIGN_UP_FRAGMENT))
        }

        val activity = FragmentNavigation.baseActivity(this)
        viewModel.sendCodeResponse.observe(viewLifecycleOwner, { binding.codeInput.requestFocus() },
            activity::showSpinner, activity::hideSpinner, { activity.handleError(it) })
        viewModel.validationResponse.observe(viewLifecycleOwner, {
            state.codeComplete.removeOnPropertyChangedCallback(callback)
            navigate(R.id.sign_up_credentials_fragment)
        }, activity::showSpinner, activity::hideSpinner, { activity.handleError(it) })
        viewLifecycleOwner.lifecycle.addObserver(androidx.lifecycle.LifecycleEventObserver { _, event ->
            if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) state.codeComplete.removeOnPropertyChangedCallback(callback)
        })
    }

    private fun sendCode() {
        val viewModel = viewModel
        viewModel.sendCodeResponse.load(viewModel.viewModelScope) { viewModel.sendVerificationCode() }
    }
}
