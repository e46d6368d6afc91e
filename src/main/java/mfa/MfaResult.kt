package mfa

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.util.setMfaResult
import app.util.setMfaResultListener

/** Hands [bundle] (e.g. restartMfaFlow) to the screen that started the two-factor check. */
fun setMfaResult(bundle: Bundle, fragment: Fragment) = fragment.setMfaResult(bundle)

/** Hears in [fragment] the result the two-factor screens hand back with [setMfaResult]. */
fun registerBackStackListener(fragment: Fragment, listener: (String, Bundle) -> Unit) = fragment.setMfaResultListener(listener)
