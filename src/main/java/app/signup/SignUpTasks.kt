package app.signup

import com.telnodor.fismobile.repository.model.challenge.Question
import com.telnodor.fismobile.repository.model.signup.EmployersModel
import kotlin.coroutines.Continuation

/* The sign-up requests as the tasks the view models launch; callers pass no continuation. */

class LoadEmployersCoroutine(private val viewModel: EmployerSearchViewModel, continuation: Continuation<*>?) : suspend () -> EmployersModel {
    override suspend fun invoke() = viewModel.loadEmployers()
}

class LoadQuestionsCoroutine(private val viewModel: SecurityQuestionsViewModel, continuation: Continuation<*>?) : suspend () -> MutableList<Question> {
    override suspend fun invoke() = viewModel.loadQuestions().filterNotNull().toMutableList()
}
