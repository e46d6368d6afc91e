package base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.telnodor.fismobile.api.exception.ApiException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.WeakHashMap

/**
 * Live data filled by a suspending load. While it loads, the shared [loading] flag is true; a
 * failed load keeps the value it had and puts the failure in [error].
 */
open class ProfileLiveData<T>(@JvmField val loading: MutableLiveData<Boolean>) : MutableLiveData<T>() {
    @JvmField
    val error = MutableLiveData<Throwable>()

    fun load(scope: CoroutineScope, block: suspend CoroutineScope.() -> T): Job {
        active[loading] = (active[loading] ?: 0) + 1
        loading.value = true
        return scope.launch {
            try {
                value = block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                error.value = e
            } finally {
                val left = (active[loading] ?: 1) - 1
                if (left > 0) active[loading] = left else active.remove(loading)
                if (left <= 0) loading.value = false
            }
        }
    }

    /** [load] under the name the edit-dependent save dispatcher uses. */
    fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> T) = load(scope, block)

    /** Reports the load to a screen: [onSuccess] with each value, the loading flag, and [onError] with API failures. */
    fun observe(
        owner: LifecycleOwner,
        onSuccess: (T?) -> Unit,
        showLoading: () -> Unit,
        hideLoading: () -> Unit,
        onError: (ApiException?) -> Unit,
    ) {
        loading.observe(owner, Observer { if (it == true) showLoading() else hideLoading() })
        observe(owner, Observer<T> { onSuccess(it) })
        error.observe(owner, Observer { onError(it as? ApiException) })
    }

    private companion object {
        /** Loads still running for each shared loading flag. */
        private val active = WeakHashMap<MutableLiveData<Boolean>, Int>()
    }
}
