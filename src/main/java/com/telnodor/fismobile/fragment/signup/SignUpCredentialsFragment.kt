/*
 * Shows the sign-up credentials form and connects its four text fields to validation state held in
 * the sign-up view model. onCreateView inflates the layout and binds the model's credentialsState.
 * onViewCreated then attaches validation to each field, posts a FormUpdateTask once and again
 * after every edit, and observes the navigation event. A success navigates to the questions
 * screen, a spinner shows while work is pending, and errors go to a dialog or the activity's
 * handler. The binding exists only between onCreateView and onDestroyView, so every access is
 * null-safe.
 */
package com.telnodor.fismobile.fragment.signup

import account.details.FragmentClickHandler
import android.text.SpannableStringBuilder
import org.koin.androidx.viewmodel.ext.android.getViewModel
import androidx.fragment.app.Fragment
import app.callbacks.FormUpdateTask
import app.databinding.FragmentSignUpCredentialsBinding
import app.loading.FragmentNavigation
import app.logging.Helpers
import app.loading.ValidationGroup
import app.signup.SignUpViewModel
import app.typesystem.ListDialogs
import app.typesystem.TransportUtils
import com.telnodor.fismobile.R

class SignUpCredentialsFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment keeps no view references
     * once its view is gone.
     */
    private var binding: FragmentSignUpCredentialsBinding? = null

    // The view model is scoped to the back stack entry of the sign-up navigation graph
    private val viewModel: SignUpViewModel by lazy {
        // Resolved lazily, first inside onCreateView, so the sign-up graph entry must already be
        // on the back stack when this fragment's view is created.
        getViewModel<SignUpViewModel>(
            ownerProducer = { TransportUtils.findNavController(this).getBackStackEntry(R.id.sign_up_graph) },
        )
    }

    fun viewModel() = viewModel

    @Suppress("LongMethod")
    override fun onCreateView(
        inflater: android.view.LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: android.os.Bundle?,
    ): android.view.View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentSignUpCredentialsBinding.inflate(inflater, container, false).apply {
            credentialsState = viewModel.credentialsState
        }
        return binding?.root
    }

    @Suppress("LongMethod", "CyclomaticComplexMethod")
    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.submitButton?.setOnClickListener(FragmentClickHandler(this, 25))

        val credentialsState = viewModel.credentialsState
        // Each edit text is paired with one validation object from credentialsState.
        binding?.emailEditText?.let { ValidationGroup.postTextUpdate(credentialsState.emailFormatValidation, it) }
        binding?.userIdEditText?.let { ValidationGroup.postTextUpdate(credentialsState.userIdValidation, it) }
        binding?.passwordEditText?.let { ValidationGroup.postTextUpdate(credentialsState.passwordStrength, it) }
        binding?.confirmPasswordEditText?.let {
            ValidationGroup.postTextUpdate(credentialsState.passwordStrengthLabel, it)
        }

        // Posted once here so an update runs even if the user never types; the listeners below
        // post the same task after each edit.
        FragmentNavigation.handler.post(
            FormUpdateTask(
                7,
                this,
                viewModel.credentialsState,
            ),
        )

        // Re-post the form update whenever any of the credential fields changes
        arrayOf(
            binding?.emailEditText,
            binding?.userIdEditText,
            binding?.passwordEditText,
            binding?.confirmPasswordEditText,
        ).filterNotNull().forEach {
            it.addTextChangedListener(object : android.text.TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: android.text.Editable?) {
                    s ?: SpannableStringBuilder()
                    // A new task is posted for every change, so typing five characters queues five
                    // separate updates on the handler.
                    FragmentNavigation.handler.post(
                        FormUpdateTask(
                            7,
                            this@SignUpCredentialsFragment,
                            viewModel.credentialsState,
                        ),
                    )
                }
            })
        }

        // The observer takes a success action, then spinner show and hide callbacks, then the
        // error handler as the trailing lambda.
        viewModel.navigateToCodeEvent
            .observe(
                viewLifecycleOwner,
                {
                    FragmentNavigation.navigate(
                        this,
                        R.id.sign_up_questions_fragment,
                        null,
                    )
                },
                FragmentNavigation.requireBaseActivity(this)::showSpinner,
                FragmentNavigation.requireBaseActivity(this)::hideSpinner,
            ) { error ->
                Helpers.requireMessageNonNull(this, "Error creating user: $error")
                // 12046 is the API error id for a user that already exists
                if (error?.errorResponse?.id == 12046) {
                    ListDialogs.showErrorDialog(this, R.string.sign_up_user_exists_error, null, null)
                } else {
                    // Any error other than the existing-user id goes to the activity's general
                    // error handling.
                    FragmentNavigation.requireBaseActivity(this).handleError(error, null)
                }
            }
    }

    override fun onDestroyView() {
        // Cleared before super so views released by the base class are no longer referenced here.
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
