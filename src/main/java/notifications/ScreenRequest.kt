package notifications

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.loading.SingleEventLiveData
import com.telnodor.fismobile.api.exception.ApiException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A request of the notification screens: [launch] runs it; observers hear the start and end, the
 * answer and the failure. With [singleEvent] an answer is heard once (a rebuilt view does not get
 * it again).
 */
class ScreenRequest<T : Any>(singleEvent: Boolean = false) {
    private val running = SingleEventLiveData<Boolean>()
    private val failure = SingleEventLiveData<ApiException>()
    private val answer = if (singleEvent) SingleEventLiveData<T>() else MutableLiveData<T>()

    val value: T? get() = answer.value

    fun launch(scope: CoroutineScope, block: suspend () -> T) = scope.launch { run(block) }

    /** Runs [block] now, telling the observers; the answer, or null after a failure. */
    suspend fun run(block: suspend () -> T): T? {
        running.value = true
        return try {
            val result = block()
            running.value = false
            answer.value = result
            result
        } catch (e: ApiException) {
            running.value = false
            failure.value = e
            null
        }
    }

    fun observe(
        owner: LifecycleOwner,
        success: ((T) -> Unit)? = null,
        loading: (() -> Unit)? = null,
        loaded: (() -> Unit)? = null,
        error: ((ApiException) -> Unit)? = null,
    ) {
        running.observe(owner) { if (it == true) loading?.invoke() else loaded?.invoke() }
        if (success != null) answer.observe(owner) { success(it) }
        if (error != null) failure.observe(owner) { error(it) }
    }

    /** [observe] for a request whose answer does not matter: its end is [onLoaded]. */
    fun observe(
        owner: LifecycleOwner,
        onLoading: (() -> Unit)? = null,
        onLoaded: (() -> Unit)? = null,
        onError: ((ApiException) -> Unit)? = null,
    ) = observe(owner, null, onLoading, onLoaded, onError)

    /** [observe] for the screen's continuing state. */
    fun observeFlow(
        owner: LifecycleOwner,
        loading: (() -> Unit)? = null,
        loaded: (() -> Unit)? = null,
        success: ((T) -> Unit)? = null,
        error: ((ApiException) -> Unit)? = null,
    ) = observe(owner, success, loading, loaded, error)
}
