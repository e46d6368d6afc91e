package app.signup

import androidx.databinding.ObservableField

/* The sign-up view models under the other names the sign-up files give them. */

typealias SignUpSharedViewModel = SignUpViewModel
typealias SignUpQuestionsViewModel = SecurityQuestionsViewModel
typealias SignUpEmployeeViewModel = EmployerSearchViewModel

/* The sign-up state under the names the click dispatcher reads it by. */

val CredentialValidationForm.verification get() = verificationState
val VerificationCodeState.code: ObservableField<String> get() = input
val VerificationCodeState.email: ObservableField<String> get() = error
val VerificationCodeState.phoneNumbers: ObservableField<List<String>> get() = errors
val SignUpViewModel.sendCodeJob get() = sendCodeResponse
val SignUpViewModel.enrollJob get() = navigateToSuccessEvent
val SignUpViewModel.backJob get() = navigateBackEvent

/** Leaving the sign-up unenrolled tells the server nothing: [backJob]'s screen goes back once it ends. */
suspend fun SignUpViewModel.navigateBack() = Unit
