/*
 * Keeps a screen's data, a loading flag and the last ApiException as LiveData. loadInScope runs a
 * suspend block in the caller's scope and feeds all three, and observe wires one lifecycle owner's
 * callbacks to them. Data is held in a MutableLiveData, so an observer added after a rebuild is
 * handed the last value.
 */
package app.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.loading.SingleEventLiveData
import com.telnodor.fismobile.api.exception.ApiException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Data a screen shows, loaded by [loadInScope]; a rebuilt view gets the last data again. */
class ContainerState<T> {
    private val loading = SingleEventLiveData<Boolean>()
    private val data = MutableLiveData<T?>()
    private val error = SingleEventLiveData<ApiException>()

    val value: T? get() = data.value

    fun loadInScope(scope: CoroutineScope, block: suspend () -> T) = scope.launch {
        loading.value = true
        try {
            val answer = block()
            // The flag is cleared in both branches before the outcome is posted, so active
            // observers see onDoneLoading before onData or onError. Only ApiException is caught
            // here.
            loading.value = false
            data.value = answer
        } catch (e: ApiException) {
            loading.value = false
            error.value = e
        }
    }

    fun observe(
        owner: LifecycleOwner,
        onData: (T?) -> Unit = {},
        onLoading: () -> Unit = {},
        onDoneLoading: () -> Unit = {},
        onError: (ApiException) -> Unit = {},
    ) {
        loading.observe(owner) { if (it == true) onLoading() else onDoneLoading() }
        data.observe(owner) { onData(it) }
        error.observe(owner) { onError(it) }
    }
}
