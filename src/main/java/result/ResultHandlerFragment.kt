package result

import androidx.fragment.app.Fragment
import base.ResultEvent
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** A screen that hears the result of what it started once it is created (EventRouter's activity result). */
abstract class ResultHandlerFragment : Fragment() {
    abstract suspend fun onResult(event: ResultEvent)
}

/** Hands [event] to [fragment]. */
class ResultHandlerTask(private val event: ResultEvent, private val fragment: ResultHandlerFragment, continuation: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.onResult(event)
}
