package app.signup

import com.telnodor.fismobile.repository.model.registration.SearchEmployeeParams
import com.telnodor.fismobile.repository.model.signup.SearchEmployeeResponse
import kotlin.coroutines.Continuation

suspend fun SignUpEmployeeViewModel.searchEmployee(firstName: String, lastName: String, dob: String, zipCode: String, ssn4: String, email: String) = run {
    // parametersProvider.value comes from the view model and sits between dob and zipCode.
    val params = SearchEmployeeParams(firstName, lastName, dob, parametersProvider.value, zipCode, ssn4, email)
    provider.searchEmployee(params)
}

/**
 * The employee search with the values of the form, as the employee search screen launches it: the
 * last two as the search's SSN digits and e-mail address ("" when missing); callers pass no continuation.
 * A found employee's ids are kept for the code step.
 */
class SearchEmployeeCoroutine(
    private val viewModel: SignUpEmployeeViewModel,
    private val hashedAnswer: String?,
    private val firstName: String,
    private val lastName: String,
    private val dob: String,
    private val password: String,
    private val zipCode: String,
    continuation: Continuation<*>?,
) : suspend () -> SearchEmployeeResponse? {
    override suspend fun invoke() = viewModel.searchEmployee(firstName, lastName, dob, zipCode, password, hashedAnswer ?: "")
        ?.also(viewModel.parametersProvider::found)
}
