package app.logging

import android.content.pm.ApplicationInfo
import com.telnodor.fismobile.SmartHsaApplication

/** Logs [message] as an error of [source]; a debuggable build stops there, so the fault is seen. */
class FLogAndCrashIfDebug(source: Any, message: String) {
    init {
        Helpers.logError(source, message)
        check(SmartHsaApplication.get().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE == 0) { message }
    }
}
