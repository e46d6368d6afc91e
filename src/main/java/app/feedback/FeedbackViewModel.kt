package app.feedback

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.loading.LoadableRequest
import app.repository.provider.SendGridServiceHolder
import kotlin.coroutines.Continuation

/** Sends the user's feedback by e-mail through SendGrid. */
class FeedbackViewModel(application: Application, val sendGridRepository: SendGridServiceHolder) : AndroidViewModel(application) {
    val requestRunner = LoadableRequest<Unit>(true)
}

/** Sends [message] as feedback (see sendFeedback). */
class FeedbackSendCoroutine(private val viewModel: FeedbackViewModel, private val message: String, continuation: Continuation<Unit>?) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.sendFeedback(message)
}
