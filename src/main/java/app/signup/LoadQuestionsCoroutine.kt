/*
 * Runs the status and register checks for userId, then fetches, logs and returns its security
 * questions, whose entries may be null.
 */
package app.signup

import app.logging.log
import com.telnodor.fismobile.repository.model.challenge.Question
import com.telnodor.fismobile.repository.model.user.AnalyzeRequestType

suspend fun SignUpQuestionsViewModel.loadQuestions(): List<Question?> {
    loginService.checkUserStatus(userId)
    loginService.analyze(userId, AnalyzeRequestType.REGISTER)
    val list = loginService.userService.getQuestions(userId)
    log("Master question response: $list")
    return list
}
