package app.contact

import com.telnodor.fismobile.repository.model.contactus.EmployeeContact
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The contact screen's view model under the name the loading function extends. */
typealias ContactViewModel = EmployeeContactViewModel

/** Loads the signed-in employee's plan contact (see loadEmployeeContact). */
class LoadEmployeeContactCoroutine(private val viewModel: EmployeeContactViewModel, continuation: Continuation<EmployeeContact>?) :
    suspend (CoroutineScope) -> EmployeeContact {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadEmployeeContact(viewModel.userInfo)
}
