/* Stand-in for Google Play Wallet's AutoResolveHelper (library not served here): once the task
 * completes, on the main thread, the activity gets onActivityResult(requestCode, RESULT_OK,
 * RESULT_CANCELED or RESULT_ERROR, null). There is never a resolution UI to show. */
package com.google.android.gms.wallet;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.tasks.Task;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class AutoResolveHelper {
    public static final int RESULT_ERROR = 1;

    private AutoResolveHelper() {
    }

    public static <TResult extends AutoResolvableResult> void resolveTask(Task<TResult> task,
            Activity activity, int requestCode) {
        task.addOnCompleteListener(t -> {
            int resultCode = t.isSuccessful() ? Activity.RESULT_OK
                    : t.isCanceled() ? Activity.RESULT_CANCELED : RESULT_ERROR;
            if (!activity.isDestroyed()) {
                deliver(activity, requestCode, resultCode);
            }
        });
    }

    /** onActivityResult is protected, so it is reached the way the framework reaches it. */
    private static void deliver(Activity activity, int requestCode, int resultCode) {
        try {
            Method method = Activity.class.getDeclaredMethod(
                    "onActivityResult", int.class, int.class, Intent.class);
            method.setAccessible(true);
            method.invoke(activity, requestCode, resultCode, null);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
