/*
 * Sends the form's reimbursement method for the signed-in employee, either by calling the suspend
 * function directly or through a callable class. The class looks up user info from Koin's global
 * context and always returns null.
 */
package app.profile.viewmodel

import com.telnodor.fismobile.api.interceptor.BaseAuthenticationProvider
import com.telnodor.fismobile.repository.model.profile.ProfileUser
import com.telnodor.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope
import org.koin.core.context.GlobalContext
import kotlin.coroutines.Continuation

/**
 * formData.reimbursementMethod must be set before this runs, or the !! throws
 * NullPointerException. All identity fields come from userInfo.
 */
suspend fun editProfileReimbursementCoroutine(userInfo: UserInfo, viewModel: EditProfileViewModel) =
    viewModel.employeeService.updateReimbursement(
        panId = userInfo.pan,
        tpaId = userInfo.tpaId,
        employerId = userInfo.employerId,
        employeeId = userInfo.employeeId,
        reimbursementMethod = viewModel.formData.reimbursementMethod!!,
        isEmployee = true
    )

/** Runs [editProfileReimbursementCoroutine] for the signed-in employee; the profile state gets no new user. */
class EditProfileReimbursementCoroutine(
    private val viewModel: EditProfileViewModel,
    continuation: Continuation<Unit>?,
) : suspend (CoroutineScope) -> ProfileUser? {
    override suspend fun invoke(scope: CoroutineScope): ProfileUser? {
        // BaseAuthenticationProvider is resolved from the global Koin context on each invocation,
        // so Koin must already be started.
        editProfileReimbursementCoroutine(GlobalContext.get().get<BaseAuthenticationProvider>().requireUserInfo(), viewModel)
        return null
    }
}
