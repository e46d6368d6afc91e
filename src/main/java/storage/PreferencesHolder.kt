package storage

import android.content.Context
import android.content.SharedPreferences
import com.telnodor.fismobile.SmartHsaApplication

/** The "AppCenter" preferences file, where App Center keeps its install ID. */
object PreferencesHolder {
    val preferences: SharedPreferences
        get() = SmartHsaApplication.getAppContext().getSharedPreferences("AppCenter", Context.MODE_PRIVATE)
}
