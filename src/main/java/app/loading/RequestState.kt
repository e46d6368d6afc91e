package app.loading

import androidx.lifecycle.LifecycleOwner
import com.telnodor.fismobile.api.exception.ApiException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * One request of a view model: [launch] runs its task, and the screen that [observe]s it hears of
 * the start, the answer, the failure or the cancelling once each (a screen built again later does
 * not hear them again).
 */
class RequestState<T> {
    private val loading = SingleEventLiveData<Boolean>()
    private val response = SingleEventLiveData<T?>()
    private val error = SingleEventLiveData<ApiException>()
    private val cancelled = SingleEventLiveData<Unit>()

    fun launch(scope: CoroutineScope, task: suspend (CoroutineScope) -> T): Job = scope.launch {
        loading.value = true
        try {
            val answer = task(this)
            loading.value = false
            response.value = answer
        } catch (e: ApiException) {
            loading.value = false
            error.value = e
        } catch (e: CancellationException) {
            cancelled.value = Unit
            throw e
        }
    }

    /** [launch] under the name the onboarding prompt uses. */
    fun execute(scope: CoroutineScope, task: suspend (CoroutineScope) -> T): Job = launch(scope, task)

    fun observe(
        owner: LifecycleOwner,
        onResponse: (T?) -> Unit = {},
        showLoader: () -> Unit = {},
        hideLoader: () -> Unit = {},
        handleError: (ApiException?) -> Unit = {},
        onCancel: () -> Unit = {}
    ) {
        loading.observe(owner) { if (it == true) showLoader() else hideLoader() }
        response.observe(owner) { onResponse(it) }
        error.observe(owner) { handleError(it) }
        cancelled.observe(owner) { onCancel() }
    }
}
