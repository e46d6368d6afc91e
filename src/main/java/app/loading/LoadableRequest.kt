package app.loading

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.telnodor.fismobile.api.exception.ApiException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds the loading, error and data state of a request.
 */
open class LoadableRequest<T>(singleEventData: Boolean = false) {
    val loading = SingleEventLiveData<Boolean>()
    val error = SingleEventLiveData<ApiException>()
    /**
     * Plain MutableLiveData keeps its last value, so a later observer receives it again;
     * singleEventData switches to SingleEventLiveData.
     */
    val data = if (singleEventData) SingleEventLiveData<T>() else MutableLiveData<T>()

    val value: T?
        get() = data.value

    /**
     * Executes block in the coroutine scope.
     */
    fun loadInScope(coroutineScope: CoroutineScope, block: suspend () -> T) {
        val request: suspend () -> T = { block() }
        // The request runs in the caller's scope, so cancelling that scope cancels the request.
        coroutineScope.launch { this@LoadableRequest.loadRequestCoroutine(request) }
    }

    /** [loadInScope] under the name the screens call it by. */
    fun load(coroutineScope: CoroutineScope, block: suspend () -> T) = loadInScope(coroutineScope, block)

    /** [observe] under the name the account details page calls it by. */
    fun loadInScope(
        owner: LifecycleOwner,
        onSuccess: (T) -> Unit,
        onStart: () -> Unit,
        onFinish: () -> Unit,
        onError: (ApiException) -> Unit,
    ) = observe(owner, onSuccess, onStart, onFinish, onError)

    /** [loadInScope] under the name the sign-up dispatcher calls it by. */
    fun start(coroutineScope: CoroutineScope, block: suspend () -> T) = loadInScope(coroutineScope, block)

    /** [loadInScope] under the name the preference screens call it by. */
    fun launch(coroutineScope: CoroutineScope, block: suspend () -> T) = loadInScope(coroutineScope, block)

    /** [loadInScope] under the name the repayment screens call it by. */
    fun execute(coroutineScope: CoroutineScope, block: suspend () -> T) = loadInScope(coroutineScope, block)

    /** [loadInScope] under the name the feedback screen calls it by. */
    fun submit(coroutineScope: CoroutineScope, block: suspend () -> T) = loadInScope(coroutineScope, block)

    /** [observe] under the name the screens call it by; [onSuccess] may also get no data. */
    fun observeRequest(
        owner: LifecycleOwner,
        onSuccess: ((T?) -> Unit)? = null,
        onStart: (() -> Unit)? = null,
        onFinish: (() -> Unit)? = null,
        onError: ((ApiException) -> Unit)? = null,
    ) = observe(owner, onSuccess, onStart, onFinish, onError)

    /**
     * Attaches the helper method call functions as observers of the individual state elements.
     * Call observe as a single function and you get standardized convenient observation of the current state of a request.
     */
    fun observe(
        viewLifecycleOwner: LifecycleOwner,
        onSuccess: ((T) -> Unit)? = null,
        onProgressChanged: (() -> Unit)? = null,
        onComplete: (() -> Unit)? = null,
        onError: ((ApiException) -> Unit)? = null
    ) {
        // Only registered when a callback needs it; a false or null loading value counts as
        // completion.
        if (onProgressChanged != null || onComplete != null) loading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading == true) onProgressChanged?.invoke() else onComplete?.invoke()
        }
        if (onSuccess != null) data.observe(viewLifecycleOwner) { onSuccess(it) }
        if (onError != null) error.observe(viewLifecycleOwner) { onError(it) }
    }
}

/** [LoadableRequest.observe] under the names the portal screens give its callbacks. */
fun <T> LoadableRequest<T>.observeLoadable(
    owner: LifecycleOwner,
    onSuccess: (T) -> Unit,
    onLoading: () -> Unit,
    onApiException: (ApiException) -> Unit,
) = observe(owner, onSuccess, onLoading, null, onApiException)
