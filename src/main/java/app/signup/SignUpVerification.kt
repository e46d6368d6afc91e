package app.signup

import com.telnodor.fismobile.repository.model.signup.RegistrationSendCodeResponse
import com.telnodor.fismobile.repository.model.signup.RegistrationValidationResponse
import kotlin.coroutines.Continuation

/*
 * The identification and verification steps of sign-up. Either search keeps the found employee's
 * TPA, employer and employee ids in the parameters; the e-mail address goes in
 * verificationState.error and the phone numbers in verificationState.errors.
 */

/**
 * Searches the employee record by the ids, ZIP code and, with the consent given, the card number
 * of the first sign-up screen; a card number makes it the MODIFIED flow.
 */
class SignUpCoroutine(private val viewModel: SignUpViewModel, continuation: Continuation<*>?) : suspend () -> ParametrizedSearchResponse {
    override suspend fun invoke(): ParametrizedSearchResponse {
        val form = viewModel.credentialsState
        val card = form.emailValidation.peekValue()?.takeIf { it.isNotBlank() }
        val response = viewModel.provider.identifyEmployee(
            form.passwordField.getOrDefault(""), form.confirmPasswordField.getOrDefault(""), form.emailField.getOrDefault(""), card
        )
        response?.let(viewModel.parametersProvider::found)
        return ParametrizedSearchResponse(response, if (card != null) FlowType.MODIFIED else FlowType.PRIMARY)
    }
}

/** Sends a code by the chosen delivery method: to the e-mail address, or to the chosen phone number. */
suspend fun SignUpViewModel.sendVerificationCode(): RegistrationSendCodeResponse {
    val verification = credentialsState.verificationState
    val email = verification.deliveryMethod == CodeDeliveryMethod.EMAIL
    return provider.sendCode(
        parametersProvider.value, parametersProvider.employerId.orEmpty(), parametersProvider.employeeId.orEmpty(),
        if (email) verification.error.get() else null, if (email) null else verification.contactField.get()
    )
}

/** Checks the entered code against the code last sent. */
class SignUpVerificationCoroutine(private val viewModel: SignUpViewModel, continuation: Continuation<*>? = null) : suspend () -> RegistrationValidationResponse {
    override suspend fun invoke(): RegistrationValidationResponse {
        val form = viewModel.credentialsState
        val sent = viewModel.sendCodeResponse.value ?: RegistrationSendCodeResponse(null, null)
        return viewModel.provider.validate(
            viewModel.parametersProvider.value, viewModel.parametersProvider.employerId.orEmpty(), viewModel.parametersProvider.employeeId.orEmpty(),
            sent, form.verificationState.input.get().orEmpty()
        )
    }
}
