/*
 * Runs the status and register checks on the entered username, then returns the provider's
 * registered-user info for it.
 */
package app.signup

import com.telnodor.fismobile.repository.model.user.AnalyzeRequestType

suspend fun SignUpSharedViewModel.getRegisteredUserInfo() = run {
    loginService.checkUserStatus(credentialsState.username.value)
    loginService.analyze(credentialsState.username.value, AnalyzeRequestType.REGISTER)
    provider.getRegisteredUserInfo(credentialsState.username.value)
}
