package app.twofactor

import account.details.FragmentClickHandler
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.databinding.FragmentTwoFactorEnterCodeBinding
import app.loading.FragmentNavigation
import app.profile.viewmodel.TwoFaViewModel
import app.recovery.showDialog
import app.signup.CodeDeliveryMethod
import app.util.setMfaResult
import com.telnodor.fismobile.R
import com.telnodor.fismobile.repository.model.twoFactorAuth.TwoFaResponse
import org.koin.androidx.viewmodel.ext.android.getViewModel
import util.hasDestination
import util.navigate
import util.navigateBack
import util.popBackStackTo
import viewmodel.LoginViewModel

/**
 * Second step of a two-factor check: send a one-time code to the chosen contact, enter it (six
 * characters) and confirm; a verified code leads to [TwoFaViewModel.challengeInfo].
 */
open class ContactFormFragment : Fragment(R.layout.fragment_two_factor_enter_code) {
    companion object {
        const val STATE_FLAGS = 0
        const val DEFAULT_FLAG = 0
    }

    open val viewModel: TwoFaViewModel by lazy {
        getViewModel<TwoFaViewModel>(ownerProducer = { activity as ViewModelStoreOwner })
    }

    /** The view model under the names the click handlers use. */
    val twoFaViewModel: TwoFaViewModel get() = viewModel

    fun viewModel() = viewModel

    /** The sign-in state, whose flow tells whether this check was started by password recovery. */
    @JvmField
    val stateLazy: Lazy<LoginViewModel> = lazy { getViewModel<LoginViewModel>(ownerProducer = { activity as ViewModelStoreOwner }) }

    /** Leaves the code screens for the recovery screen that started the check. */
    fun navigateBackToRecovery() {
        androidx.navigation.fragment.NavHostFragment.findNavController(this).popBackStack(R.id.two_fa_login_graph, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = viewModel
        // A flow that chose only the method (bill pay) gets the user's contact for it here.
        if (viewModel.sendState == null) {
            val method = viewModel.verificationState.selectedMethod
            val contact = if (method == CodeDeliveryMethod.EMAIL) viewModel.twoFaState.emails.firstOrNull() else viewModel.twoFaState.phones.firstOrNull()
            viewModel.select(method, contact)
        }
        val binding = DataBindingUtil.bind<FragmentTwoFactorEnterCodeBinding>(view)!!
        binding.contactText.text = viewModel.form.contact.get()
        // Sends a code (none entered yet).
        binding.sendCodeButton.setOnClickListener {
            viewModel.form.code.set("")
            app.signup.handlers.ClickListener(3, this).onClick(it)
        }
        binding.codeInput.doAfterTextChanged { viewModel.verificationState.input.set(it?.toString()) }
        val codeComplete = viewModel.verificationState.codeComplete
        binding.confirmButton.isEnabled = codeComplete.get()
        val callback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                binding.confirmButton.isEnabled = codeComplete.get()
            }
        }
        codeComplete.addOnPropertyChangedCallback(callback)
        // The field shows the code held, so emptying it (the resend button) empties the field.
        val input = viewModel.verificationState.input
        val inputCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (binding.codeInput.text.toString() != input.get().orEmpty()) binding.codeInput.setText(input.get())
            }
        }
        input.addOnPropertyChangedCallback(inputCallback)
        viewLifecycleOwner.lifecycle.addObserver(androidx.lifecycle.LifecycleEventObserver { _, event ->
            if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) {
                codeComplete.removeOnPropertyChangedCallback(callback)
                input.removeOnPropertyChangedCallback(inputCallback)
            }
        })
        binding.confirmButton.setOnClickListener {
            viewModel.form.code.set(viewModel.verificationState.input.get())
            viewModel.sendCode()
        }
        binding.resendButton.setOnClickListener(FragmentClickHandler(this, 28))
        binding.unableButton.setOnClickListener(app.nav.FragmentClickHandler(7, this))
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { onBack() }

        val activity = FragmentNavigation.baseActivity(this)
        viewModel.coroutines.observe(
            viewLifecycleOwner,
            onResponse = {
                when (it) {
                    // Like app/nav/FragmentClickHandler kind 10: the code goes into the focused input.
                    TwoFaResponse.CODE_SENT -> view.findViewById<View>(R.id.code_input).requestFocus()
                    TwoFaResponse.VERIFIED -> onContinue()
                    else -> activity.showDialog(null, getString(R.string.unknown_error_message))
                }
            },
            showLoader = activity::showSpinner,
            hideLoader = activity::hideSpinner,
            handleError = { it?.let { error -> activity.handleError(error) } }
        )
    }

    /** Returns to the screen the check was made for, or opens it once the code screens are left. */
    open fun onContinue() {
        // Asked for by sign-in: it goes on once told (SignInMfaCoroutine).
        val destination = viewModel.challengeInfo ?: return run {
            setMfaResult(bundleOf("restartMfaFlow" to true))
            androidx.navigation.fragment.NavHostFragment.findNavController(this).popBackStack(R.id.two_fa_login_graph, true)
        }
        if (hasDestination(destination)) {
            popBackStackTo(destination, this, false)
        } else {
            val navController = androidx.navigation.fragment.NavHostFragment.findNavController(this)
            navController.popBackStack(R.id.two_fa_login_graph, true)
            navController.navigate(destination)
        }
    }

    open fun onBack() {
        navigateBack()
    }
}
