package ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.clicks.BaseActivity
import app.loading.LoadableRequest
import com.telnodor.fismobile.api.exception.ApiException
import util.requireBaseActivity

/** The app's activity hosting [fragment]. */
fun activityOf(fragment: Fragment): BaseActivity<*> = fragment.requireBaseActivity()

/** Opens the destination [id] with [args]. */
fun Fragment.navigate(id: Int, args: Bundle?) = findNavController().navigate(id, args)

/** Opens the destination [id] with [args] and [options]. */
fun Fragment.navigateWithOptions(id: Int, args: Bundle?, options: NavOptions) = findNavController().navigate(id, args, options)

/** Observes the request: [showLoading] when it starts, [onSuccess] with its data, [onError] when it fails. */
fun <T : Any> LoadableRequest<T>.observe(
    owner: LifecycleOwner,
    onSuccess: (T) -> Unit,
    showLoading: () -> Unit,
    onError: (ApiException) -> Unit,
) = observe(owner, onSuccess, onProgressChanged = showLoading, onError = onError)
