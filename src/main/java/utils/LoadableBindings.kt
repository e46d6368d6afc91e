package utils

import androidx.lifecycle.LifecycleOwner
import app.loading.LoadableRequest
import com.telnodor.fismobile.api.exception.ApiException

/** Observes a request: [onLoading] when it starts, then [onSuccess] with its data or [onError]. */
fun <T : Any> LoadableRequest<T>.bindMutable(
    owner: LifecycleOwner,
    onSuccess: (T) -> Unit,
    onLoading: (() -> Unit)? = null,
    onError: ((ApiException) -> Unit)? = null,
) = observe(owner, onSuccess, onProgressChanged = onLoading, onError = onError)
