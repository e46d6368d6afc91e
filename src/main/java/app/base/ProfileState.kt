package app.base

import androidx.lifecycle.LifecycleOwner
import app.loading.SingleEventLiveData
import com.telnodor.fismobile.api.exception.ApiException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * One action of a profile view model: [launch] runs it, and the screen that [observe]s it hears of
 * the start, the result or the API failure once each.
 */
class ProfileState<T> {
    private val loading = SingleEventLiveData<Boolean>()
    private val result = SingleEventLiveData<T?>()
    private val error = SingleEventLiveData<ApiException>()

    fun launch(scope: CoroutineScope, task: suspend (CoroutineScope) -> T?): Job = scope.launch {
        loading.value = true
        try {
            val answer = task(this)
            loading.value = false
            result.value = answer
        } catch (e: ApiException) {
            loading.value = false
            error.value = e
        }
    }

    /** [launch] under the name the dispatchers use. */
    fun execute(scope: CoroutineScope, task: suspend (CoroutineScope) -> T?): Job = launch(scope, task)

    fun observe(
        owner: LifecycleOwner,
        onSuccess: (T?) -> Unit = {},
        showLoading: () -> Unit = {},
        hideLoading: () -> Unit = {},
        onError: (ApiException?) -> Unit = {},
    ) {
        loading.observe(owner) { if (it == true) showLoading() else hideLoading() }
        result.observe(owner) { onSuccess(it) }
        error.observe(owner) { onError(it) }
    }
}
