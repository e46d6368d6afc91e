/*
 * Registers a new user by checking the status of the entered username and then building
 * CreateUserParams. The params are filled from the credentials form, the provider's tpaId and
 * employerId, and the unpacked CREATE_USER_DATA, and are sent to the API. CreateUserCoroutine
 * wraps this call as a request task.
 */
package app.signup

import app.loading.PackedText
import app.packed.PackedDataSource
import com.telnodor.fismobile.repository.model.common.AnalyzeParams
import com.telnodor.fismobile.repository.model.registration.CreateUserParams
import com.telnodor.fismobile.repository.model.registration.toApiCreateUserParams
import com.telnodor.fismobile.repository.model.user.AnalyzeRequestType

suspend fun SignUpSharedViewModel.createUser() {
    // If this status check throws, the create request is never sent.
    loginService.checkUserStatus(credentialsState.username.value)
    with(credentialsState) {
        val params = CreateUserParams(
            AnalyzeParams(AnalyzeRequestType.CREATE_USER.type, parametersProvider.tpaId,
                parametersProvider.employerId, PackedText.unpack(PackedDataSource.CREATE_USER_DATA)),
            id.get(), password.value, passwordConfirm.value, email.value, firstName.value,
            lastName.value, null, phone.value, username.value)
        provider.api.createUser(params.toApiCreateUserParams())
    }
}

/** [createUser] as a request task of [viewModel] (the credentials step's submit, FragmentClickHandler kind 25). */
class CreateUserCoroutine(private val viewModel: SignUpSharedViewModel) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.createUser()
}
