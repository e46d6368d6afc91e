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
import androidx.lifecycle.s_2
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.internal.ObjectConstructor
import g1.o2_2
import java.util.Objects
import java.util.TreeMap
import w1.a0_2
import w1.b0_2

class TransportUtils : ObjectConstructor<Any> {
    companion object {
        /**
         * Returns 0 if the permission is granted, -1 if it is denied and -2 if it is
         * denied through its app op.
         */
        @JvmStatic
        fun checkAppOpPermission(context: Context, permission: String): Int {
            // The uid and package read here are the caller identity every later check is made
            // against.
            val myPid = Process.myPid()
            val myUid = Process.myUid()
            var myAppOp: String? = context.packageName

            // The manifest grant is checked first, so a denied permission returns -1 without any
            // app op lookup.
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

            // If the package name is null, the first package of this uid is used, and a uid with
            // no packages counts as denied.
            if (myAppOp == null) {
                val pm = context.packageManager
                val uidPackages = pm.getPackagesForUid(myUid)
                if (uidPackages == null || uidPackages.isEmpty()) {
                    return PackageManager.PERMISSION_DENIED
                }
                myAppOp = uidPackages[0]
            }
            // The op is noted as a proxy op only when the uid or package differs from this
            // process's own.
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
                val appOpsManager = v0.k_2.c(context)
                var mode = v0.k_2.a(
                    appOpsManager, permissionOpCode, Binder.getCallingUid(),
                    myAppOp,
                )
                if (mode == AppOpsManager.MODE_ALLOWED) {
                    mode = v0.k_2.a(
                        appOpsManager, permissionOpCode, myUid,
                        v0.k_2.b(context)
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
        fun findNavController(fragment: Fragment): w1.k_2 {
            // The fragment itself is tested before its parent's manager, and the walk ends at the
            // top-level fragment, whose parentFragment is null.
            var findFragment: Fragment? = fragment
            while (findFragment != null) {
                if (findFragment is NavHostFragment) {
                    return findFragment.i0 as w1.k_2
                }
                val primaryNavFragment = findFragment.parentFragmentManager.s
                if (primaryNavFragment is NavHostFragment) {
                    return primaryNavFragment.i0 as w1.k_2
                }
                findFragment = findFragment.parentFragment
            }

            // The view and the dialog window are used only when no NavHostFragment was found above
            // the fragment. Without either, this throws.
            val view = fragment.view
            if (view != null) {
                return o2_2.c(view)
            }

            val dialogDecorView = (fragment as? DialogFragment)?.t0?.window?.decorView
                ?: throw IllegalStateException("Fragment $fragment does not have a NavController set")
            return o2_2.c(dialogDecorView)
        }

        /**
         * For example, "Uploader" becomes "TransportRuntime.Uploader".
         */
        @JvmStatic
        fun transportTag(str: String): String = "TransportRuntime.$str"

        @JvmStatic
        fun buildConfig(build: (b0_2) -> Unit): a0_2 {
            val builder = b0_2()
            build(builder)
            val optionsBuilder = builder.a
            optionsBuilder.a = builder.b
            optionsBuilder.b = false
            optionsBuilder.b(builder.c, false, builder.d)
            return optionsBuilder.a()
        }

        @JvmStatic
        fun appendObjectId(jsonSerializer: s_2?, builder: StringBuilder) {
            if (jsonSerializer == null) {
                builder.append("null")
            } else {
                // simpleName is empty for anonymous classes. The fallback keeps the text after the
                // last dot, so "a.b.Foo$1" gives "Foo$1".
                val simpleName = jsonSerializer::class.java.simpleName
                val divName =
                    if (simpleName.isEmpty()) {
                        val name = jsonSerializer::class.java.name
                        val lastDot = name.lastIndexOf('.')
                        if (lastDot > 0) name.substring(lastDot + 1) else name
                    } else simpleName
                builder.append(divName)
                // An instance of Foo with identity hash 0x1b6d3586 appends "Foo{1b6d3586".
                builder.append('{').append(Integer.toHexString(System.identityHashCode(jsonSerializer)))
            }
        }

        @JvmStatic
        fun logFormatted(s: String, s2: String, arg: Any?) {
            transportTag(s)
            String.format(s2, arg)
        }

        @JvmStatic
        fun getSchedulerInstance(): y.a_2 {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating an instance.
            if (y.a_2.i == null) {
                synchronized(y.a_2::class.java) {
                    if (y.a_2.i == null) {
                        y.a_2.i = y.a_2()
                    }
                }
            }

            return y.a_2.i
        }

        @JvmStatic
        fun getClockInstance(): y.e_2 {
            if (y.e_2.j == null) {
                synchronized(y.e_2::class.java) {
                    if (y.e_2.j == null) {
                        y.e_2.j = y.e_2()
                    }
                }
            }

            return y.e_2.j
        }

        @JvmStatic
        fun getMainThreadExecutor(): y.b_2 {
            if (y.f_2.a == null) {
                synchronized(y.f_2::class.java) {
                    if (y.f_2.a == null) {
                        // The executor wraps a Handler on the main looper, so its work runs on the
                        // main thread whatever thread first creates it.
                        y.f_2.a = y.b_2(Handler(Looper.getMainLooper()))
                    }
                }
            }

            return y.f_2.a
        }
    }

    override fun construct(): Any {
        // Each call returns a new TreeMap. Its keys use natural ordering, so a key that is not
        // mutually Comparable throws ClassCastException on insert.
        return TreeMap<Any, Any>()
    }
}
