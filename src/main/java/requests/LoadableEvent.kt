package requests

import androidx.lifecycle.LifecycleOwner
import app.loading.SingleEventLiveData
import com.telnodor.fismobile.api.exception.ApiException
import com.telnodor.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * One request for the signed-in user: [load] runs it with the user's info, and the observer hears
 * of its start, its answer or its failure once each.
 */
class LoadableEvent<T>(private val userInfo: () -> UserInfo) {
    private val loading = SingleEventLiveData<Boolean>()
    private val result = SingleEventLiveData<T?>()
    private val error = SingleEventLiveData<ApiException>()

    fun load(scope: CoroutineScope, block: suspend (UserInfo, CoroutineScope) -> T): Job = scope.launch {
        loading.value = true
        try {
            val answer = block(userInfo(), this)
            loading.value = false
            result.value = answer
        } catch (e: ApiException) {
            loading.value = false
            error.value = e
        }
    }

    /** [load] of an action that needs only the user's info. */
    fun launch(scope: CoroutineScope, action: suspend (UserInfo) -> T): Job = load(scope) { info, _ -> action(info) }

    fun observeViewLifecycle(
        owner: LifecycleOwner,
        onSuccess: (T?) -> Unit = {},
        onLoading: () -> Unit = {},
        onSettled: () -> Unit = {},
        onError: (ApiException) -> Unit = {},
    ) {
        loading.observe(owner) { if (it == true) onLoading() else onSettled() }
        result.observe(owner) { onSuccess(it) }
        error.observe(owner) { onError(it) }
    }

    /** [observeViewLifecycle] with the callbacks given as functions (CardsFragment's spinner actions and error handler). */
    @Suppress("UNCHECKED_CAST")
    fun observeEvent(owner: LifecycleOwner, onResult: (T) -> Unit, loading: () -> Any?, settled: () -> Any?, onError: (ApiException) -> Any?) =
        observeViewLifecycle(owner, { onResult(it as T) }, { loading() }, { settled() }, { onError(it) })
}
