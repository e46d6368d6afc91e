/*
 * Holds static helpers, exposed through a companion object with @JvmStatic for Java callers: a
 * permission check that combines the manifest grant with the app-op mode, a NavController lookup
 * that walks up the fragment hierarchy, a NavOptions builder wrapper, string helpers for tags and
 * object identity text, and accessors for shared CameraX executors. The companion has no fields,
 * so the helpers share no state. The class itself is a Gson ObjectConstructor that hands back a
 * fresh TreeMap on each construct call.
 */
package app.typesystem

import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Process
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import com.google.gson.internal.ObjectConstructor
import java.util.Objects
import java.util.TreeMap

class TransportUtils : ObjectConstructor<Any> {
    companion object {
        /**
         * Returns 0 if the permission is granted, -1 if it is denied and -2 if it is
         * denied through its app op.
         */
        @JvmStatic
        fun checkAppOpPermission(context: Context, permission: String): Int {
            val myPid = Process.myPid()
            val myUid = Process.myUid()
            var myAppOp: String? = context.packageName

            // A manifest denial returns -1 right away, and app ops are not consulted.
            val perm = context.checkPermission(permission, myPid, myUid)
            if (perm == PackageManager.PERMISSION_DENIED) {
                return PackageManager.PERMISSION_DENIED
            }

            // OK, we are granted the permission via the manifest, now check
            // if this permission translates to an app op - and whether the
            // app op is denied.
            val permissionOpCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                AppOpsManager.permissionToOp(permission)
            } else {
                null
            }
            if (permissionOpCode == null) {
                return PackageManager.PERMISSION_GRANTED
            }

            // Otherwise the first package of the uid is used, and a null or empty package list
            // counts as denied.
            if (myAppOp == null) {
                val pm = context.packageManager
                val uidPackages = pm.getPackagesForUid(myUid)
                if (uidPackages == null || uidPackages.isEmpty()) {
                    return PackageManager.PERMISSION_DENIED
                }
                myAppOp = uidPackages[0]
            }
            // When the uid or package differs from this process, the op is noted for myAppOp
            // through noteProxyOpNoThrow; before API 23 the result is MODE_IGNORED, which becomes
            // -2.
            val appOpMode = if (Process.myUid() != myUid ||
                !Objects.equals(context.packageName, myAppOp)
            ) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val appOps = context.getSystemService(AppOpsManager::class.java)
                    appOps.noteProxyOpNoThrow(permissionOpCode, myAppOp)
                } else {
                    AppOpsManager.MODE_IGNORED
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val appOpsManager = context.getSystemService(AppOpsManager::class.java)
                var mode = appOpsManager.checkOpNoThrow(
                    permissionOpCode, Binder.getCallingUid(),
                    myAppOp,
                )
                if (mode == AppOpsManager.MODE_ALLOWED) {
                    mode = appOpsManager.checkOpNoThrow(
                        permissionOpCode, myUid,
                        context.opPackageName
                    )
                }
                mode
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                context.getSystemService(AppOpsManager::class.java).noteProxyOpNoThrow(
                    permissionOpCode,
                    myAppOp
                )
            } else {
                AppOpsManager.MODE_IGNORED
            }
            // -2: denied through the app op
            return if (appOpMode == AppOpsManager.MODE_ALLOWED) {
                PackageManager.PERMISSION_GRANTED
            } else -2
        }

        /**
         * Finds the NavController of the fragment, of a NavHostFragment above it,
         * or of its view or dialog window.
         */
        @JvmStatic
        fun findNavController(fragment: Fragment): NavController {
            var findFragment: Fragment? = fragment
            // At each level the fragment itself may be a NavHostFragment, or the primary
            // navigation fragment of its parent manager may be one, which finds a NavHostFragment
            // that is a sibling rather than an ancestor.
            while (findFragment != null) {
                if (findFragment is NavHostFragment) {
                    return findFragment.navController as NavController
                }
                val primaryNavFragment = findFragment.parentFragmentManager.primaryNavigationFragment
                if (primaryNavFragment is NavHostFragment) {
                    return primaryNavFragment.navController as NavController
                }
                findFragment = findFragment.parentFragment
            }

            // These fallbacks run only after the walk reaches a fragment with no parent; the view
            // lookup searches the view tree and throws if no controller is attached.
            val view = fragment.view
            if (view != null) {
                return Navigation.findNavController(view)
            }

            // A DialogFragment without a view resolves through its dialog window's decor view; any
            // other case throws IllegalStateException.
            val dialogDecorView = (fragment as? DialogFragment)?.dialog?.window?.decorView
                ?: throw IllegalStateException("Fragment $fragment does not have a NavController set")
            return Navigation.findNavController(dialogDecorView)
        }

        @JvmStatic
        fun transportTag(str: String): String = "TransportRuntime.$str"

        @JvmStatic
        fun buildConfig(build: (NavOptionsBuilder) -> Unit): NavOptions {
            // Wraps the navOptions DSL so Java callers can pass a plain lambda that configures the
            // builder.
            return navOptions(build)
        }

        @JvmStatic
        fun appendObjectId(jsonSerializer: LifecycleOwner?, builder: StringBuilder) {
            // A null owner is written as the literal "null".
            if (jsonSerializer == null) {
                builder.append("null")
            } else {
                val simpleName = jsonSerializer::class.java.simpleName
                // Anonymous classes have an empty simple name, so the text after the last dot of
                // the full name is used, e.g. "com.x.Foo$1" gives "Foo$1"; the output then reads
                // like "Foo$1{1a2b3c" with the hex identity hash.
                val divName =
                    if (simpleName.isEmpty()) {
                        val name = jsonSerializer::class.java.name
                        val lastDot = name.lastIndexOf('.')
                        if (lastDot > 0) name.substring(lastDot + 1) else name
                    } else simpleName
                builder.append(divName)
                builder.append('{').append(Integer.toHexString(System.identityHashCode(jsonSerializer)))
            }
        }

        @JvmStatic
        fun logFormatted(s: String, s2: String, arg: Any?) {
            transportTag(s)
            String.format(s2, arg)
        }

        @JvmStatic
        fun getSchedulerInstance(): java.util.concurrent.Executor {
            // The direct executor runs each task on the thread that calls execute.
            return androidx.camera.core.impl.utils.executor.CameraXExecutors.directExecutor()
        }

        @JvmStatic
        fun getClockInstance(): java.util.concurrent.Executor {
            // Returns CameraX's shared I/O pool executor.
            return androidx.camera.core.impl.utils.executor.CameraXExecutors.ioExecutor()
        }

        @JvmStatic
        fun getMainThreadExecutor(): java.util.concurrent.ScheduledExecutorService {
            // Returns a scheduled executor that runs tasks on the main thread.
            return androidx.camera.core.impl.utils.executor.CameraXExecutors.mainThreadExecutor()
        }
    }

    override fun construct(): Any {
        // Each call returns a new empty TreeMap, so keys stay in natural order and must be
        // mutually Comparable, or put throws ClassCastException.
        return TreeMap<Any, Any>()
    }
}
