package mfa

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.util.setMfaResult

/** Hands [bundle] (e.g. restartMfaFlow) to the screen that started the two-factor check. */
fun setMfaResult(bundle: Bundle, fragment: Fragment) = fragment.setMfaResult(bundle)
