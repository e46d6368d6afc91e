package results

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.util.setMfaResultListener

object ResultListeners {
    /** Hears in [fragment] the result the verification screens hand back (restartMfaFlow). */
    fun listenForResult(fragment: Fragment, listener: (String, Bundle) -> Unit) = fragment.setMfaResultListener(listener)
}
