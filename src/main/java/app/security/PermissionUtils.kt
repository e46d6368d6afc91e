/*
 * Asks ContextCompat whether a context holds a runtime permission and returns its raw result code.
 */
package app.security

import android.content.Context
import androidx.core.content.ContextCompat

object PermissionUtils {
    /** 0 (PERMISSION_GRANTED) when [context] holds [permission]. */
    fun checkPermission(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}
