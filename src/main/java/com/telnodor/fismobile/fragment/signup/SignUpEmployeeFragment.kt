/*
 * Runs the employee-lookup step of sign-up. The user types an employer name with filtered
 * suggestions, can pick one to see that employer's notes, and then submits personal details to
 * search for a matching employee. Form state sits in a SignUpViewModel owned by the sign_up_graph
 * back-stack entry, so other screens in that graph share it. Employer lists, notes and search
 * results come from EmployerSearchViewModel, and each reaches the views through an observer
 * registered in onViewCreated. The binding exists only between onCreateView and onDestroyView, so
 * every callback goes through the nullable binding.
 */
package com.telnodor.fismobile.fragment.signup

import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.SignUpEmployeeBinding
import app.nav.FragmentClickHandler
import com.telnodor.fismobile.R
import com.telnodor.fismobile.api.exception.ApiException
import com.telnodor.fismobile.api.model.ApiEmployerNotesResponse
import com.telnodor.fismobile.repository.model.signup.Employer
import com.telnodor.fismobile.repository.model.signup.EmployersModel
import com.telnodor.fismobile.repository.model.signup.SearchEmployeeResponse
import focus.FocusChangeHandler
import helpers.AccountRepositoryHelper
import app.signup.handlers.EnterKeyListener
import app.logging.Helpers
import app.signup.EmployeeNotesCoroutine
import app.signup.EmployerSearchViewModel
import app.signup.SearchEmployeeCoroutine
import app.signup.SignUpViewModel
import results.ResultListeners
import app.loading.AutoCompleteAdapter
import app.loading.DividerDecoration
import app.loading.FragmentNavigation
import app.loading.ValidationGroup
import app.ui.widget.ResponseHelper
import org.koin.androidx.viewmodel.ext.android.getViewModel

class SignUpEmployeeFragment : Fragment() {

    /**
     * Holds the last list delivered by the employers observer. The suggestion-pick handler looks
     * employers up here, so a pick made before any list arrives loads no notes.
     */
    var employers: List<Employer>? = null
    /**
     * Set in onCreateView and cleared in onDestroyView; callbacks that run without a view find it
     * null and skip their view updates.
     */
    @JvmField var binding: SignUpEmployeeBinding? = null
    val formModel: SignUpViewModel by lazy {
        // The owner is the sign_up_graph back-stack entry, not this fragment, so form values
        // survive the move to the verification screen. The first access must happen while the
        // fragment sits inside that nav graph.
        getViewModel<SignUpViewModel>(ownerProducer = { NavHostFragment.findNavController(this).getBackStackEntry(R.id.sign_up_graph) })
    }
    val employerViewModel: EmployerSearchViewModel by lazy {
        // Uses the default owner, so this view model is scoped to this fragment alone.
        getViewModel<EmployerSearchViewModel>()
    }
    /**
     * Length of the last picked suggestion. It stays null until the first pick, so before that any
     * edit hides the notes.
     */
    var lastTextLength: Int? = null
    private var lastPickedName: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is not attached to the container here, because the fragment manager adds the
        // returned root itself.
        val signUpEmployeeBinding = SignUpEmployeeBinding.inflate(inflater, container, false)
        this.binding = signUpEmployeeBinding
        // Binding the layout to the shared form lets its fields write straight into
        // formModel.form.
        signUpEmployeeBinding.form = formModel.form
        return signUpEmployeeBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val signUpEmployeeBinding = this.binding
        if (signUpEmployeeBinding != null) {
            signUpEmployeeBinding.continueButton?.setOnClickListener(FragmentClickHandler(4, this))
        }

        val form = formModel.form
        val editText = this.binding?.searchEdit
        if (editText != null) {
            // The search field feeds the two employer validations, and submitEmployee reads
            // confirmPasswordValidation as the typed employer name; the ZIP field feeds the third.
            ValidationGroup.postTextUpdate(form.confirmPasswordValidation, editText)
            ValidationGroup.postTextUpdate(form.passwordValidation, editText)
            ValidationGroup.postTextUpdate(form.codeValidation, this.binding?.lastInput)
        }

        val recyclerView = this.binding?.employeeList
        if (recyclerView != null) {
            recyclerView.setLayoutManager(LinearLayoutManager(requireContext()))
            recyclerView.addItemDecoration(DividerDecoration(requireContext()))
            val autoCompleteAdapter = AutoCompleteAdapter()
            // The pick state is stored before setText. setText runs the text watcher at once, and
            // that watcher compares the text with lastTextLength and lastPickedName, so the notes
            // stay visible. The watcher also shows the list again, which is why the list is hidden
            // after setText.
            autoCompleteAdapter.onItemSelected = { name: String ->
                lastTextLength = name.length
                lastPickedName = name
                binding?.searchEdit?.setText(name)
                binding?.searchEdit?.let { it.setSelection(it.text?.length ?: 0) }
                binding?.employeeList?.let { FragmentNavigation.hide(it) }
                val employer = employers?.firstOrNull { it.name == name }
                if (employer != null) {
                    // If names repeat, the first employer with a matching name is used. Its notes
                    // arrive through the notes observer, which shows the notes panel.
                    val viewModel = employerViewModel
                    viewModel.notes.loadInScope(
                            viewModel.viewModelScope,
                            EmployeeNotesCoroutine(viewModel, employer.id, null)
                    )
                }
            }
            recyclerView.setAdapter(autoCompleteAdapter)
            recyclerView.setFocusable(false)
        }

        val editText2 = this.binding?.searchEdit
        if (editText2 != null) {
            editText2.setOnFocusChangeListener(FocusChangeHandler(1, this))
            editText2.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    // A null editable is treated as empty text, so the filter and the checks below
                    // still run.
                    val text = (editable ?: SpannableStringBuilder()).toString()
                    val adapter = binding?.employeeList?.adapter
                    if (adapter is AutoCompleteAdapter) {
                        // The whole current text is passed to the adapter's name filter on every
                        // edit.
                        adapter.nameFilter.filter(text)
                    }
                    // Every edit shows the list again, including the edit caused by picking a
                    // suggestion; the pick handler hides it afterwards.
                    binding?.employeeList?.let { FragmentNavigation.show(it) }
                    // Hide the employer notes once the text no longer matches the picked employer.
                    val lastLength = lastTextLength
                    // The text must equal the picked name. After picking "Acme", typing "Acmex"
                    // or any other text hides the notes.
                    if (lastLength == null || lastLength != text.length || text != lastPickedName) {
                        binding?.notesLayout?.let { FragmentNavigation.hide(it) }
                    }
                }

                override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }

        this.binding?.lastInput?.setOnKeyListener(EnterKeyListener(this, 0))

        // A null response means no match and opens the unable-to-register screen with the no-match
        // text. A response without contact info, or one that ResponseHelper.canVerify rejects,
        // opens the same screen with the MFA error text. Only a verifiable response opens
        // verification.
        employerViewModel.searchResult.observe(
                viewLifecycleOwner,
                { response: SearchEmployeeResponse? ->
                    if (response != null) {
                        if (!response.hasContactInfo) {
                            val message = getString(R.string.mfa_error_for_registration_and_non_registration_code)
                            val arguments = AccountRepositoryHelper.bundleOf(
                                    "MESSAGE_KEY" to message,
                                    "BACK_BUTTON_ACTION" to UnableToRegisterFragment.BackButtonAction.SIGN_UP_FRAGMENT
                            )
                            FragmentNavigation.navigate(this, R.id.unable_to_register_fragment, arguments)
                        } else {
                            val mfaState = formModel.form.verificationState
                            // The shared verification state is filled before navigating, so the
                            // verification screen can read it from the graph-scoped form.
                            mfaState.smsSelected.set(response.empeOtpViaSMSOnly)
                            mfaState.error.set(response.email)
                            val mobileNumber = response.mobileNumber
                            val phoneNumber = response.phone
                            val phoneNumbers = listOf(
                                    mobileNumber ?: "",
                                    phoneNumber ?: "")
                            // Blank or missing numbers are dropped. For example, a mobile number
                            // with a null phone gives a one-item list, and two nulls give an empty
                            // list.
                            mfaState.errors.set(phoneNumbers.filter { item -> !item.isBlank() })
                            // The state above is already set even when this check fails and the
                            // error screen opens.
                            if (ResponseHelper.canVerify(response)) {
                                FragmentNavigation.navigate(this, R.id.sign_up_verification_fragment)
                            } else {
                                val message = getString(R.string.mfa_error_for_registration_and_non_registration_code)
                                val arguments = AccountRepositoryHelper.bundleOf(
                                        "MESSAGE_KEY" to message,
                                        "BACK_BUTTON_ACTION" to UnableToRegisterFragment.BackButtonAction.SIGN_UP_FRAGMENT
                                )
                                FragmentNavigation.navigate(this, R.id.unable_to_register_fragment, arguments)
                            }
                        }
                    } else {
                        val message = getString(R.string.no_match_found)
                        val arguments = AccountRepositoryHelper.bundleOf(
                                "MESSAGE_KEY" to message,
                                "BACK_BUTTON_ACTION" to UnableToRegisterFragment.BackButtonAction.SIGN_UP_FRAGMENT
                        )
                        FragmentNavigation.navigate(this, R.id.unable_to_register_fragment, arguments)
                    }
                },
                FragmentNavigation.baseActivity(this)::showSpinner,
                FragmentNavigation.baseActivity(this)::hideSpinner,
                { error: ApiException ->
                    FragmentNavigation.baseActivity(this).handleError(error, null)
                    // The error is shown through the activity first and then logged.
                    Helpers.log(this, "Error loading employee info: $error")
                }
        )

        // Each new employer list resets the name list, the suggestions and the notes panel.
        employerViewModel.employers.observe(
                viewLifecycleOwner,
                { model: EmployersModel? ->
                    formModel.form.usePasswordConfirm.set(model != null && model.allowSelEmployerByNameInRegistration)
                    // usePasswordConfirm above is true only for a non-null model that allows
                    // picking an employer by name. A null model clears the names and suggestions.
                    employers = model?.employers
                    formModel.form.employerNames.set(model?.employers?.map { it.name } ?: emptyList())
                    val adapter = binding?.employeeList?.adapter
                    if (adapter is AutoCompleteAdapter) {
                        adapter.items = model?.employers?.map { it.name } ?: emptyList()
                        adapter.allItems = adapter.items
                        // items and allItems get the same list, and the adapter is redrawn in
                        // full.
                        adapter.notifyDataSetChanged()
                    }
                    // Any notes shown for an earlier pick are hidden when a new employer list
                    // arrives.
                    binding?.notesLayout?.let { FragmentNavigation.hide(it) }
                },
                FragmentNavigation.baseActivity(this)::showSpinner,
                FragmentNavigation.baseActivity(this)::hideSpinner,
                { error: ApiException ->
                    FragmentNavigation.baseActivity(this).handleError(error, null)
                    Helpers.log(this, "Error loading employers: $error")
                }
        )

        employerViewModel.notes.observe(
                viewLifecycleOwner,
                { response: ApiEmployerNotesResponse? ->
                    binding?.notesLayout?.let { FragmentNavigation.show(it) }
                    // An empty help text falls back to the default employee note.
                    if (response?.employeeIDHelpText?.isEmpty() == true) {
                        // A null response fails the isEmpty check, so the else branch runs, sets
                        // the text to null, and leaves the panel shown but empty.
                        binding?.notesText?.setText(R.string.employee_note)
                    } else {
                        binding?.notesText?.text = response?.employeeIDHelpText
                    }
                },
                FragmentNavigation.baseActivity(this)::showSpinner,
                FragmentNavigation.baseActivity(this)::hideSpinner,
                { error: ApiException ->
                    FragmentNavigation.baseActivity(this).handleError(error, null)
                }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops late callbacks from touching the destroyed view.
        binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is set up in onCreate so it is in place before a result comes back.
        // restartMfaFlow is false when the bundle lacks it. launchWhenStarted holds the restart
        // coroutine until the fragment is at least STARTED.
        ResultListeners.listenForResult(this) { _: String, bundle: Bundle ->
            val restartMfaFlow = bundle.getBoolean("restartMfaFlow", false)
            this.lifecycleScope.launchWhenStarted(RestartFlowCoroutine(restartMfaFlow, this, null))
        }
    }

    /**
     * Builds the employee search from the shared form. The employer id is resolved first because
     * it is read further down.
     */
    fun submitEmployee() {
        val form = formModel.form
        // When employers are picked by name, resolve the typed name to the employer's id.
        if (form.usePasswordConfirm.get()) {
            val employerName = form.confirmPasswordValidation.peekValue() ?: ""
            val value = employerViewModel.employers.getValue()?.employers ?: emptyList()
            // When no employer has the typed name, passwordValidation keeps whatever value it
            // already held.
            val employer = value.firstOrNull { it.name == employerName }
            if (employer != null) {
                form.passwordValidation.value.set(employer.id)
            }
        }
        val viewModel = this.employerViewModel
        val firstName = form.passwordField.value.get() ?: ""
        val lastName = form.lastNameField.value.get() ?: ""
        val dob = form.dobField.value.get() ?: ""
        // Unlike the other fields, this value is passed without an empty-string fallback.
        val hashedAnswer = form.emailText.get()
        val zipCode = form.codeValidation.value.get() ?: ""
        // When picking by name is on, this carries the employer id resolved above.
        val password = form.passwordValidation.value.get() ?: ""
        // The result comes back through the searchResult observer, which chooses the next screen.
        viewModel.searchResult.loadInScope(
                viewModel.viewModelScope,
                SearchEmployeeCoroutine(
                        viewModel,
                        hashedAnswer,
                        firstName,
                        lastName,
                        dob,
                        password,
                        zipCode,
                        null
                )
        )
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
