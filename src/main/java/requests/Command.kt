package requests

import com.telnodor.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** A request set up once by its view model ([setExecute]) and started by the screen ([execute]); [event] reports it. */
class Command<T>(userInfo: () -> UserInfo) {
    val event = LoadableEvent<T>(userInfo)
    private var run: (() -> Job)? = null

    fun setExecute(scope: CoroutineScope, block: suspend (UserInfo, CoroutineScope) -> T) {
        run = { event.load(scope, block) }
    }

    fun execute(): Job = run!!()
}
