package app.signup

import com.telnodor.fismobile.api.model.ApiEmployerNotesResponse
import kotlin.coroutines.Continuation

/**
 * The note is sent with the current parametersProvider value on each call.
 */
suspend fun SignUpEmployeeViewModel.employeeNotes(note: String) = provider.api.employeeNotes(parametersProvider.value, note)

/** The notes of the employer [employerId], as the employee search loads them; callers pass no continuation. */
class EmployeeNotesCoroutine(private val viewModel: SignUpEmployeeViewModel, private val employerId: String, continuation: Continuation<*>?) :
    suspend () -> ApiEmployerNotesResponse {
    override suspend fun invoke() = viewModel.employeeNotes(employerId)
}
