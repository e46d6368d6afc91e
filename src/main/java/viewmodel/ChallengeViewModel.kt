package viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.loading.RequestState
import app.repository.provider.LoginProvider
import com.telnodor.fismobile.api.exception.ApiException
import com.telnodor.fismobile.repository.model.challenge.Question
import com.telnodor.fismobile.repository.model.challenge.QuestionAnswerPair
import com.telnodor.fismobile.repository.model.mfa.StatusResponseData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The security questions of [username] and the two answers given to them. */
class ChallengeViewModel(val username: String, val loginProvider: LoginProvider) : ViewModel() {
    val questions = ObservableArrayList<Question>()
    val firstAnswer = ObservableField<String>()
    val secondAnswer = ObservableField<String>()

    /** Loading the questions ([LoadQuestionsTask]). */
    val questionsState = RequestState<List<Question>>()

    /** The answers sent to the server: a wrong one fails with 401 and counts as a failed attempt. */
    val verifyAnswersState = RequestState<StatusResponseData>()

    fun verifyAnswers() {
        val pairs = listOf(firstAnswer, secondAnswer).mapIndexed { i, answer ->
            QuestionAnswerPair(questions[i], Question(questions[i].questionId, answer.get().orEmpty()))
        }
        verifyAnswersState.launch(viewModelScope) {
            try {
                loginProvider.challenge(pairs).also { loginProvider.failedAttempts = 0 }
            } catch (e: ApiException) {
                if (e.errorResponse.code == 401) loginProvider.failedAttempts++
                throw e
            }
        }
    }
}

/** Loads the user's questions into the view model; callers pass no continuation. */
class LoadQuestionsTask(private val viewModel: ChallengeViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> List<Question> {
    override suspend fun invoke(scope: CoroutineScope): List<Question> =
        viewModel.loginProvider.masterQuestion(viewModel.username).also {
            viewModel.questions.clear()
            viewModel.questions.addAll(it)
        }
}
