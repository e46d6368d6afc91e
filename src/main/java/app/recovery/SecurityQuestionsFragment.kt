/*
 * Runs a two-question security challenge screen and leaves navigation to subclasses through
 * abstract hooks. On view creation it either loads the questions at once or first checks that the
 * user exists, and that check switches the activity-scoped login state into password recovery.
 * Verified answers are copied into the login view model as question/answer pairs. The current
 * login mode then decides whether to hand off to recovery, store credentials and sign in, or only
 * sign in. Each request state is observed with the view lifecycle, and its callbacks drive the
 * spinner, dialogs and navigation.
 */
package app.recovery

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope

import com.telnodor.fismobile.R
import com.telnodor.fismobile.api.exception.ApiException
import com.telnodor.fismobile.repository.model.InternalCredentials
import com.telnodor.fismobile.repository.model.challenge.Question
import com.telnodor.fismobile.repository.model.challenge.QuestionAnswerPair

import org.koin.androidx.viewmodel.ext.android.getViewModel

import common.StringExtensions

import app.databinding.FragmentChallengeBinding

import errors.ApiErrors

import logging.Logger

import app.biometric.showBiometricPrompt
import app.loading.CredentialStore
import app.loading.FragmentNavigation
import app.signup.handlers.ClickListener
import util.ObservableUtils

import viewmodel.AnalyzeUserTask
import viewmodel.ChallengeViewModel
import viewmodel.LoadQuestionsTask
import viewmodel.LoginViewModel
import viewmodel.SignInTask

/**
 * The login and help buttons both call onLoginRequested. The help link, the recovery button,
 * session-expired errors and authorization errors during recovery call onRecoveryFailed.
 */
abstract class SecurityQuestionsFragment : Fragment() {
    companion object {
        const val DEFAULT_MODE = 0
    }

    abstract fun onLoginRequested()
    abstract fun isBiometricAvailable(): Boolean
    abstract fun navigateToHome()
    abstract fun onAnswersVerified()
    abstract fun onRecoveryFailed()

    // Subclasses may let back leave the screen; where a failed sign-in leads (LoginErrorCallback)
    open val backNavigationEnabled: Boolean = false
    open fun showLoginError() { FragmentNavigation.navigateBack(this) }

    /**
     * This is non-null only between onCreateView and onDestroyView. Every use goes through safe
     * calls, so a callback firing after the view is destroyed skips its view updates.
     */
    var binding: FragmentChallengeBinding? = null

    /**
     * This view model is keyed by the username currently held in loginViewModel. Because the
     * delegate is lazy, the username is read once, on first access in onCreateView, and later
     * username changes do not reach this view model.
     */
    val challengeViewModel: ChallengeViewModel by lazy {
        getViewModel<ChallengeViewModel>(null) {
            StringExtensions.parametersFor(ObservableUtils.textOf(loginViewModel.username))
        }
    }

    /**
     * This view model is scoped to the hosting activity, so login mode, username, password and the
     * stored answer pairs are shared with other screens of that activity. The fragment must be
     * attached when it is first read.
     */
    val loginViewModel: LoginViewModel by lazy {
        getViewModel<LoginViewModel>(ownerProducer = { activity as ViewModelStoreOwner })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentChallengeBinding.inflate(inflater, container, false).apply {
            challengeViewModel = this@SecurityQuestionsFragment.challengeViewModel
        }
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.loginOptions?.biometricButton?.visibility = if (isBiometricAvailable()) View.VISIBLE else View.GONE
        binding?.loginOptions?.biometricButton?.setOnClickListener { showBiometricPrompt(loginViewModel) }

        // Either input may be absent from the binding, and filterNotNull styles only the ones that
        // exist.
        arrayOf(binding?.firstAnswerInput, binding?.secondAnswerInput).filterNotNull().forEach {
            it.hint = getString(R.string.sign_up_questions_answer_hint)
            it.setHintTextColor(ContextCompat.getColor(requireContext(), R.color.disabled_gray))
        }

        // Outside password recovery, and when the sign-up confirmation screen is not in the back
        // stack, the questions load directly. Otherwise the user is first checked through
        // analyzeState, and its response loads the questions.
        if (loginViewModel.loginMode != LoginViewModel.LoginMode.PASSWORD_RECOVERY &&
            !FragmentNavigation.isInBackStack(this, R.id.sign_up_confirmation_fragment)) {
            val viewModel = challengeViewModel
            viewModel.questionsState.launch(viewModel.viewModelScope, LoadQuestionsTask(viewModel, null))
        } else {
            val viewModel = loginViewModel
            viewModel.analyzeState.launch(viewModel.viewModelScope, AnalyzeUserTask(viewModel, null))
        }

        binding?.helpLink?.setOnClickListener {
            onRecoveryFailed()
        }
        binding?.privacyLink?.setOnClickListener(ClickListener(5, this))

        // A session-expired or 401 error counts as a failed recovery only in password recovery
        // mode. In any other mode, or for any other error, a dialog is shown and its dismissal is
        // handled by QuestionsErrorCallback.
        challengeViewModel.questionsState.observe(
            viewLifecycleOwner, showLoader = FragmentNavigation.baseActivity(this)::showSpinner,
            hideLoader = FragmentNavigation.baseActivity(this)::hideSpinner,
            handleError = { it: ApiException? ->
                Logger.log(this, "Error loading questions: $it")
                if (loginViewModel.loginMode == LoginViewModel.LoginMode.PASSWORD_RECOVERY &&
                    (it?.let { ApiErrors.isSessionExpired(it) } == true ||
                            it?.errorResponse?.code == 401)) {
                    onRecoveryFailed()
                } else {
                    FragmentNavigation.baseActivity(this).showDialog(onDismiss = QuestionsErrorCallback(this))
                }
            }
        )

        // Any successful analysis switches the shared login mode to password recovery before
        // userExist is checked, so the mode changes even when the user is not found. A missing or
        // false userExist shows a not-found message and leaves the screen. Showing the loader also
        // clears the status message.
        loginViewModel.analyzeState.observe(
            viewLifecycleOwner,
            onResponse = {
                loginViewModel.loginMode = LoginViewModel.LoginMode.PASSWORD_RECOVERY

                if (it?.userExist == true) {
                    val viewModel = challengeViewModel
                    viewModel.questionsState.launch(viewModel.viewModelScope, LoadQuestionsTask(viewModel, null))
                } else {
                    FragmentNavigation.baseActivity(this).showMessage(
                        getString(
                            R.string.sign_in_user_not_found
                        )
                    )
                    FragmentNavigation.navigateBack(this)
                }
            },
            showLoader = {
                loginViewModel.statusMessage.set("")
                FragmentNavigation.baseActivity(this).showSpinner()
            },
            hideLoader = FragmentNavigation.baseActivity(this)::hideSpinner,
            handleError = {
                FragmentNavigation.baseActivity(this).handleApiError(
                    it,
                    ResetPasswordErrorCallback(this)
                )
                Logger.log(
                    this,
                    "Error during reset password: $it"
                )
            }
        )

        challengeViewModel.verifyAnswersState.observe(
            viewLifecycleOwner,
            onResponse = {
                it?.let {
                    // The pairs assume at least two loaded questions. Index 0 pairs with
                    // firstAnswer and index 1 with secondAnswer, and each answer is wrapped in a
                    // Question carrying that question's id. A null response skips this whole
                    // block, including the mode dispatch.
                    loginViewModel.questionAnswerPairs =
                        arrayOf(
                            QuestionAnswerPair(
                                challengeViewModel.questions.get(
                                    0
                                ),
                                Question(
                                    challengeViewModel.questions.get(
                                        0
                                    ).questionId,
                                    ObservableUtils.textOf(
                                        challengeViewModel.firstAnswer
                                    )
                                )
                            ),
                            QuestionAnswerPair(
                                challengeViewModel.questions.get(
                                    1
                                ),
                                Question(
                                    challengeViewModel.questions.get(
                                        1
                                    ).questionId,
                                    ObservableUtils.textOf(
                                        challengeViewModel.secondAnswer
                                    )
                                )
                            )
                        ).asList()

                    // Any mode other than the three handled here throws. Only the recovery branch
                    // hides the spinner here; the sign-in branches leave it to the loginState
                    // callbacks.
                    when (loginViewModel.loginMode) {
                        LoginViewModel.LoginMode.PASSWORD_RECOVERY -> {
                            FragmentNavigation.baseActivity(this).hideSpinner()
                            onAnswersVerified()
                        }
                        LoginViewModel.LoginMode.BIOMETRIC_LOGIN -> {
                            // A missing password is stored as an empty string instead of the save
                            // being skipped.
                            val internalCredentials =
                                InternalCredentials(
                                    loginViewModel.password.get()
                                        ?: ""
                                )
                            when {
                                // Credentials are saved only on API 23 and later. On older
                                // versions the sign-in still runs without saving them.
                                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> CredentialStore.saveCredentials(
                                    requireContext(),
                                    ObservableUtils.textOf(
                                        loginViewModel.username
                                    )
                                , internalCredentials, true)
                            }
                            val viewModel = loginViewModel
                            viewModel.loginState.launch(viewModel.viewModelScope, SignInTask(viewModel, null))
                        }
                        LoginViewModel.LoginMode.CREDENTIALS_LOGIN -> {
                            val viewModel = loginViewModel
                            viewModel.loginState.launch(viewModel.viewModelScope, SignInTask(viewModel, null))
                        }
                        else -> throw IllegalArgumentException("Unknown login mode ${loginViewModel.loginMode}")
                    }
                }
            },
            showLoader = {
                binding?.errorText?.text = ""
                FragmentNavigation.baseActivity(this).showSpinner()
            },
            handleError = {
                if (it != null) {
                    // Checks run in order: session expiry ends the recovery, an error with a blank
                    // message is mapped by its response code, and any other message gets the
                    // generic answers-validation dialog. A null error shows nothing, but the
                    // spinner is still hidden and the error is logged.
                    if (ApiErrors.isSessionExpired(it)) {
                        onRecoveryFailed()
                    } else if (it.message.isNullOrBlank()) {
                        val banner = when (it.errorResponse.code) {
                            401 -> {
                                // For example, with failedAttempts at 3 or more, a 401 shows the
                                // locked-account text. At 2 it shows the server description when
                                // parseDescription yields one, and otherwise the wrong-answer
                                // text.
                                if (loginViewModel.failedAttempts >= 3) {
                                    getString(
                                        R.string.account_locked_message
                                    )
                                } else {
                                    StringExtensions.parseDescription(
                                        it.errorResponse.description
                                    ) ?: getString(
                                        R.string.sign_in_wrong_answer
                                    )
                                }
                            }
                            // Code 12049 selects the password-change-required lock message, and
                            // any other code gets the unknown-error text.
                            12049 -> {
                                getString(
                                    R.string.account_locked_password_change_required_message
                                )
                            }
                            else -> {
                                getString(
                                    R.string.unknown_error_message
                                )
                            }
                        }
                        FragmentNavigation.baseActivity(this).showDialog(null, banner)
                    } else {
                        FragmentNavigation.baseActivity(this).showDialog(
                            null,
                            getString(
                                R.string.answers_validation_error_message
                            )
                        )
                    }
                }
                FragmentNavigation.baseActivity(this).hideSpinner()

                Logger.log(
                    this,
                    "Error in verifying answers: $it"
                )
            }
        )

        // On success the auth host receives the username and the remember-user flag. The error
        // path hides the spinner itself before passing the error to handleApiError with
        // LoginErrorCallback.
        loginViewModel.loginState.observe(
            viewLifecycleOwner,
            onResponse = {
                FragmentNavigation.authHost(this).onLoginSuccess(
                    ObservableUtils.textOf(
                        loginViewModel.username
                    ), loginViewModel.rememberUser.get())
            },
            showLoader = FragmentNavigation.baseActivity(this)::showSpinner,
            handleError = {
                FragmentNavigation.baseActivity(this).hideSpinner()
                Logger.log(this, "Error in login: $it")
                FragmentNavigation.baseActivity(this).handleApiError(it, LoginErrorCallback(this))
            }
        )

        binding?.loginOptions?.loginButton?.setOnClickListener {
            onLoginRequested()
        }

        binding?.loginOptions?.homeButton?.setOnClickListener {
            navigateToHome()
        }

        binding?.loginOptions?.helpButton?.setOnClickListener {
            onLoginRequested()
        }

        binding?.loginOptions?.recoveryButton?.setOnClickListener {
            onRecoveryFailed()
        }
    }

    override fun onDestroyView() {
        // Clearing the reference stops the fragment from holding the destroyed view hierarchy, and
        // the next onCreateView inflates a new one.
        binding = null
        super.onDestroyView()
    }
}
