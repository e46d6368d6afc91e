package loading

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.base.ProfileState
import app.clicks.BaseActivity
import com.telnodor.fismobile.api.exception.ApiException
import util.requireBaseActivity

/** The app's activity hosting this fragment. */
fun Fragment.baseActivityOf(): BaseActivity<*> = requireBaseActivity()

/** Observes the state: [onStart] when it starts, [onSuccess] with a result, [error] when it fails. */
fun <T : Any> ProfileState<T>.observe(owner: LifecycleOwner, onSuccess: (T) -> Unit, onStart: () -> Unit, error: (ApiException?) -> Unit) =
    observe(owner, { it?.let(onSuccess) }, onStart, {}, error)
