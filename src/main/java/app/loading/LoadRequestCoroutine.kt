/*
 * Wraps a suspend block in LoadableRequest's loading, data and error posts; exceptions other than
 * ApiException propagate with loading left true.
 */
package app.loading

import com.telnodor.fismobile.api.exception.ApiException

suspend fun <T> LoadableRequest<T>.loadRequestCoroutine(
    block: suspend () -> T,
) {
    loading.postValue(true)
    try {
        val response = block()
        loading.postValue(false)
        data.postValue(response)
    } catch (e: ApiException) {
        loading.postValue(false)
        error.postValue(e)
    }
}
