/*
 * Drives the first sign-up screen. It resets the shared credential state and binds the inputs. It
 * keeps the continue button enabled only while the form checks pass. It then routes the user
 * onward based on the employee search result. The view model belongs to the sign-up navigation
 * graph's back stack entry, so its credential state outlives this fragment and is cleared in
 * onCreateView before each new view is bound. Text watchers call updateContinueButton on every
 * edit. The observer on employeeSearchResult picks the next destination from the response's
 * contact info, the flow type and a registration check. The binding exists only between
 * onCreateView and onDestroyView, which is why view access goes through null checks.
 */
package com.telnodor.fismobile.fragment.signup

import app.click.handlers.ClickDispatcher
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import org.koin.androidx.viewmodel.ext.android.getViewModel
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavArgsLazy
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import app.clicks.BaseActivity
import app.nav.FragmentClickHandler
import com.telnodor.fismobile.R
import com.telnodor.fismobile.api.exception.ApiException
import com.telnodor.fismobile.repository.model.signup.SearchEmployeeResponse
import app.loading.FragmentNavigation
import util.FormField as TextFieldBindings
import app.databinding.FragmentSignUpBinding
import events.FragmentEventHandler
import app.logging.Helpers
import registration.IntervalInfoListener
import app.signup.handlers.EnterKeyListener
import app.signup.handlers.SignUpFragmentArgs
import mfa.registerBackStackListener
import app.signup.CodeDeliveryMethod
import app.signup.FlowType
import app.signup.ParametrizedSearchResponse
import app.signup.SignUpViewModel

class SignUpFragment : Fragment() {
    /**
     * Non-null only while the view exists. It is set in onCreateView and cleared in onDestroyView,
     * so every reader must handle null.
     */
    @JvmField var binding: FragmentSignUpBinding? = null

    /**
     * Resolved on first access through SignUpViewModelProvider, which asks Koin for the view model
     * owned by the sign_up_graph back stack entry. That first access needs the fragment attached
     * to a NavController with that graph on its back stack.
     */
    private val signUpViewModelLazy: Lazy<SignUpViewModel> =
        lazy(SignUpViewModelProvider(this, NavGraphProvider(this)))
    val signUpViewModel: SignUpViewModel
        get() = signUpViewModelLazy.value

    /**
     * Arguments are parsed lazily from the fragment's Bundle. Reading value throws
     * IllegalStateException if the fragment was created without arguments.
     */
    private val navArgsLazy: NavArgsLazy<SignUpFragmentArgs> = NavArgsLazy(
        SignUpFragmentArgs::class, ArgumentsProvider(this)
    )
    private val eventHandler: FragmentEventHandler = FragmentEventHandler(this, 1)

    /**
     * Recomputes whether the continue button is enabled. The three credential fields must all be
     * valid. When the consent checkbox is checked, emailValidation must also be valid; when it is
     * unchecked, emailValidation is ignored. For example, with all three fields valid, consent
     * checked and emailValidation invalid, the button is disabled; unchecking consent enables it.
     * With no binding the result is computed but nothing changes.
     */
    fun updateContinueButton() {
        val credentials = signUpViewModel.credentialsState
        var valid = true

        // Credential fields must be valid
        if (!credentials.passwordField.isValid || !credentials.confirmPasswordField.isValid || !credentials.emailField.isValid) {
            valid = false
        } else {
            val consentChecked: Boolean
            // Without a binding the checkbox counts as unchecked.
            if (binding != null) {
                consentChecked = binding?.consentCheckbox?.isChecked == true
            } else {
                consentChecked =
                    false
            }
            if (consentChecked) {
                if (!credentials.emailValidation.isValid) {
                    valid = false
                }
            }
        }

        val button: View?
        if (binding != null) {
            button = binding!!.continueButton
        } else {
            button = null
        }
        if (button != null) {
            button.setEnabled(valid)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the restartMfaFlow flag from the result bundle, defaulting to false when absent.
        // It then runs RestartMfaFlow in the lifecycle scope once the fragment is at least
        // created.
        registerBackStackListener(this) { _: String, bundle: Bundle ->
            val result = bundle.getBoolean("restartMfaFlow", false)
            lifecycleScope.launchWhenCreated {
                RestartMfaFlow(result, this@SignUpFragment)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Every credential field and flag is reset before inflating. The view model outlives this
        // fragment and would otherwise still hold values from an earlier visit to the screen.
        val credentials = signUpViewModel.credentialsState
        credentials.passwordField.value.set(null)
        credentials.confirmPasswordField.value.set(null)
        credentials.emailField.value.set(null)
        credentials.emailEnabled.set(false)
        credentials.emailValidation.value.set(null)
        credentials.emailText.set(null)
        credentials.passwordValidation.value.set(null)
        credentials.usePasswordConfirm.set(false)
        credentials.passwordRequirements.set(emptyList())
        credentials.confirmPasswordValidation.value.set(null)
        credentials.lastNameField.value.set(null)
        credentials.dobField.value.set(null)
        credentials.codeValidation.value.set(null)
        credentials.emailFormatValidation.value.set(null)
        credentials.userIdValidation.value.set(null)
        credentials.passwordStrength.value.set(null)
        credentials.passwordStrengthLabel.value.set(null)

        // Verification state goes back to no delivery method, empty sent codes and neither SMS nor
        // email selected.
        val verificationState = credentials.verificationState
        val none = CodeDeliveryMethod.NONE
        verificationState.deliveryMethod = none
        verificationState.selectedMethod = none
        verificationState.error.set(null)
        verificationState.input.set(null)
        verificationState.errors.set(emptyList())
        // The first delivery option is the chosen one again.
        verificationState.codeValidationRule.set(0)
        verificationState.contactField.set(null)
        verificationState.sentCode = ""
        verificationState.lastSentCode = ""
        verificationState.smsSelected.set(false)
        verificationState.emailSelected.set(false)

        // The binding is created only after the reset, so data binding first sees the cleared
        // state. The view model's state and the event handler are attached before the root view is
        // returned.
        binding = FragmentSignUpBinding.inflate(inflater, container, false)
        binding!!.setCredentialsState(signUpViewModel.credentialsState)
        binding!!.setEventHandler(eventHandler)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentNavigation.configureWindow(requireActivity().getWindow())
        // A non-empty userId argument skips this form. The id and the password argument (empty if
        // null) are stored, and the questions screen is opened at once. The rest of this method
        // still runs afterwards.
        val preAuthUserId = navArgsLazy.value.userId
        if (!preAuthUserId.isNullOrEmpty()) {
            val creds = signUpViewModel.credentialsState
            creds.userIdValidation.value.set(preAuthUserId)
            creds.passwordStrength.value.set(navArgsLazy.value.password ?: "")
            FragmentNavigation.navigate(this, R.id.sign_up_questions_fragment, null, 6)
        }
        binding?.continueButton?.setOnClickListener(FragmentClickHandler(5, this))

        val creds = signUpViewModel.credentialsState
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (s == null) SpannableStringBuilder()

                updateContinueButton()
            }
        }

        // Each input is handed to postTextUpdate together with the form field it feeds. The phone
        // input feeds emailField and the code input feeds emailValidation, which are among the
        // fields updateContinueButton checks.
        binding?.passwordInput?.let { TextFieldBindings.postTextUpdate(creds.passwordField, it) }
        binding?.confirmPasswordInput?.let { TextFieldBindings.postTextUpdate(creds.confirmPasswordField, it) }
        binding?.phoneInput?.let {
            // Typing on this input is limited to digits and hyphens.
            it.setKeyListener(
                DigitsKeyListener.getInstance(
                    "1234567890-"
                )
            )
            TextFieldBindings.postTextUpdate(creds.emailField, it)
        }
        binding?.codeInput?.let {
            it.setKeyListener(
                DigitsKeyListener.getInstance(
                    "1234567890-"
                )
            )
            TextFieldBindings.postTextUpdate(creds.emailValidation, it)
        }
        binding?.sendCodeButton?.setOnClickListener(ClickDispatcher(22, this))
        // The code input also gets a key listener, in addition to the send-code button's click
        // handler.
        binding?.codeInput?.setOnKeyListener(EnterKeyListener(this, 1))

        // Sets the initial button state before any typing, using the values just reset in
        // onCreateView.
        updateContinueButton()

        // listOfNotNull skips inputs the binding lacks. One watcher instance is shared, so an edit
        // in any of these inputs re-runs updateContinueButton.
        val textInputs = listOfNotNull(
            binding?.passwordInput,
            binding?.confirmPasswordInput,
            binding?.phoneInput,
            binding?.codeInput
        )
        for (input in textInputs) {
            input.addTextChangedListener(textWatcher)
        }

        val employeeSearch = signUpViewModel.employeeSearchResult
        // Both spinner functions capture the hosting activity now. They and the error callback are
        // passed to observe together with the result callback.
        val showSpinner = ShowSpinnerFunction(FragmentNavigation.activityOf(this))
        val hideSpinner = HideSpinnerFunction(FragmentNavigation.activityOf(this))
        employeeSearch.observe(getViewLifecycleOwner(),
            { employee: ParametrizedSearchResponse? ->
                var response: SearchEmployeeResponse? = employee?.response
                val responseFlowType = employee?.flowType
                // A null result or a null flow type falls back to PRIMARY. The chosen type is
                // stored on the view model before any branching.
                var flowType: FlowType = responseFlowType ?: FlowType.PRIMARY

                signUpViewModel.flowType = flowType

                if (response != null) {
                    val creds = signUpViewModel.credentialsState
                    creds.passwordValidation.value.set(response.employerId)
                    creds.codeValidation.value.set(response.employeeId)
                    // Contact state is cleared before it is refilled, so a response without
                    // contact info leaves no entries from an earlier search.
                    creds.verificationState.error.set("")
                    creds.verificationState.errors.set(emptyList())

                    val hasContactInfo = response.hasContactInfo

                    if (hasContactInfo) {
                        creds.verificationState.smsSelected.set(response.empeOtpViaSMSOnly)
                        creds.verificationState.error.set(response.email)
                        // The mobile number and phone become the contact list, dropping nulls and
                        // blank strings. For example, mobileNumber "555-0100" with phone "" gives
                        // a one-item list.
                        val contacts = listOf<String?>(response.mobileNumber, response.phone)
                        val filtered = contacts.filterNotNull().filter { it.isNotBlank() }
                        creds.verificationState.errors.set(filtered)

                        // The registration check picks the destination. When it passes, the
                        // verification screen opens. Otherwise the unable-to-register screen opens
                        // with the shared error message and a back action that closes that
                        // fragment.
                        val isReg = IntervalInfoListener.isRegistered(response)

                        if (isReg) {
                            FragmentNavigation.navigate(
                                this,
                                R.id.sign_up_verification_fragment,
                                null,
                                6
                            )
                        } else {
                            val args = bundleOf(
                                Pair(
                                    "MESSAGE_KEY",
                                    getString(R.string.mfa_error_for_registration_and_non_registration_code)
                                ),
                                Pair(
                                    "BACK_BUTTON_ACTION",
                                    UnableToRegisterFragment.BackButtonAction.CLOSE_FRAGMENT
                                )
                            )
                            FragmentNavigation.navigate(
                                this,
                                R.id.unable_to_register_fragment,
                                args,
                                4
                            )
                        }
                    } else {
                        // Without contact info the credential fields are cleared and the flow type
                        // decides where to go. Flow types other than PRIMARY and MODIFIED leave
                        // the user on this screen.
                        creds.clearFields()

                        when (signUpViewModel.flowType) {
                            FlowType.PRIMARY -> {
                                val employerId = response.employerId
                                val employeeId = response.employeeId
                                // A missing or blank employer or employee id sends the user back
                                // to the employee lookup screen.
                                if (employerId.isNullOrBlank() || employeeId.isNullOrBlank()) {
                                    FragmentNavigation.navigate(
                                        this@SignUpFragment,
                                        R.id.sign_up_employee_fragment, null, 6
                                    )
                                } else if (response.hasContactInfo) {
                                    signUpViewModel.credentialsState.codeValidation.value.set(
                                        response.employeeId
                                    )
                                    signUpViewModel.credentialsState.passwordValidation.value.set(
                                        response.employerId
                                    )
                                    signUpViewModel.credentialsState.confirmPasswordValidation.value.set(
                                        ""
                                    )
                                    FragmentNavigation.navigate(
                                        this@SignUpFragment,
                                        R.id.sign_up_credentials_fragment, null, 6
                                    )
                                } else {
                                    val args = bundleOf(
                                        Pair(
                                            "MESSAGE_KEY",
                                            getString(R.string.mfa_error_for_registration_and_non_registration_code)
                                        ),
                                        Pair(
                                            "BACK_BUTTON_ACTION",
                                            UnableToRegisterFragment.BackButtonAction.CLOSE_FRAGMENT
                                        )
                                    )
                                    FragmentNavigation.navigate(
                                        this,
                                        R.id.unable_to_register_fragment,
                                        args,
                                        4
                                    )
                                }
                            }

                            FlowType.MODIFIED -> {
                                // A MODIFIED flow without contact info ends on the
                                // unable-to-register screen.
                                val args = bundleOf(
                                    Pair(
                                        "MESSAGE_KEY",
                                        getString(R.string.mfa_error_for_registration_and_non_registration_code)
                                    ),
                                    Pair(
                                        "BACK_BUTTON_ACTION",
                                        UnableToRegisterFragment.BackButtonAction.CLOSE_FRAGMENT
                                    )
                                )
                                FragmentNavigation.navigate(
                                    this,
                                    R.id.unable_to_register_fragment,
                                    args,
                                    4
                                )
                            }

                            else -> {}
                        }
                    }
                } else {
                    // No response at all clears the fields and returns to the employee lookup
                    // screen, the same as a PRIMARY response lacking ids.
                    signUpViewModel.credentialsState.clearFields()
                    FragmentNavigation.navigate(
                        this@SignUpFragment,
                        R.id.sign_up_employee_fragment, null, 6
                    )
                }
            },
            showSpinner,
            hideSpinner,
            { error: ApiException ->
                val activity = FragmentNavigation.activityOf(this)
                // Errors go to the activity's error handling first. Then a message containing the
                // exception is passed to Helpers.requireMessageNonNull.
                activity.handleError(error, null)
                Helpers.requireMessageNonNull(
                    this, "Error searching employee: " + error
                )
            })
    }

    override fun onDestroyView() {
        // The binding is dropped before super so this fragment stops referencing the destroyed
        // view. Later calls to updateContinueButton then find no binding and change nothing.
        binding = null
        super.onDestroyView()
    }

    companion object {
        /** The class constants EnterKeyListener and app/nav/FragmentClickHandler read with this screen (they use no value of them). */
        const val DEFAULT_INDEX = 0
        const val ZERO = 0
    }

    /**
     * Supplies the fragment's arguments to NavArgsLazy. It fails with an IllegalStateException
     * naming the fragment when no arguments were set.
     */
    class ArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
        override fun invoke(): Bundle {
            val bundle = fragment.getArguments()
            if (bundle == null) {
                throw IllegalStateException("Fragment " + fragment + " has null arguments")
            }
            return bundle
        }
    }

    /**
     * Returns the back stack entry of sign_up_graph. NavController throws IllegalArgumentException
     * if that graph is not on the back stack.
     */
    class NavGraphProvider(private val fragment: SignUpFragment) : () -> NavBackStackEntry {
        override fun invoke(): NavBackStackEntry {
            val navController = fragment.findNavController()
            return navController.getBackStackEntry(R.id.sign_up_graph)
        }
    }

    /**
     * Requests SignUpViewModel from Koin with the graph's back stack entry as owner, so every
     * lookup through the same entry returns the same instance.
     */
    class SignUpViewModelProvider(
        private val fragment: Fragment,
        private val navGraphProvider: NavGraphProvider
    ) : () -> SignUpViewModel {
        override fun invoke(): SignUpViewModel {
            return this.fragment.getViewModel<SignUpViewModel>(
                ownerProducer = this.navGraphProvider
            )
        }
    }

    /**
     * Holds the activity it was given and hides that activity's spinner on each call.
     */
    class HideSpinnerFunction(private val activity: BaseActivity<*>) : () -> Unit {
        override fun invoke() {
            this.activity.hideSpinner()
        }
    }

    /**
     * Holds the activity it was given and shows that activity's spinner on each call.
     */
    class ShowSpinnerFunction(private val activity: BaseActivity<*>) : () -> Unit {
        override fun invoke() {
            this.activity.showSpinner()
        }
    }
}
