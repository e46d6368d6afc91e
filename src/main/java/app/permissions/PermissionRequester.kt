package app.permissions

import android.app.Activity
import androidx.core.app.ActivityCompat

object PermissionRequester {
    /** Asks for [permissions]; [activity] gets the answer under [requestCode]. */
    fun request(requestCode: Int, activity: Activity, permissions: Array<String>) =
        ActivityCompat.requestPermissions(activity, permissions, requestCode)
}
