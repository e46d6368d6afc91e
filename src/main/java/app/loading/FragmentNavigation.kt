package app.loading

import android.os.Handler
import android.os.Looper

/** Navigation helpers shared by the screens. */
object FragmentNavigation {
    /** Posts work to the main thread, after the current frame's bindings. */
    @JvmField
    val handler = Handler(Looper.getMainLooper())
}
