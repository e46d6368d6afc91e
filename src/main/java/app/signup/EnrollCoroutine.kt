/*
 * Enrolls the lowercased username with its password and security answers once the status and
 * register checks pass.
 */
package app.signup

import com.telnodor.fismobile.repository.model.challenge.Answer
import com.telnodor.fismobile.repository.model.user.AnalyzeRequestType
import java.util.Locale

suspend fun SignUpSharedViewModel.enroll() {
    val username = credentialsState.username.value.lowercase(Locale.US)
    loginService.checkUserStatus(username)
    loginService.analyze(username, AnalyzeRequestType.REGISTER)
    val password = credentialsState.password.value
    // An unset answer becomes Answer("", ""), so the list stays as long as securityAnswers.
    val answers = securityAnswers.map { it.get() ?: Answer("", "") }
    userService.enroll(username, password, answers)
}
