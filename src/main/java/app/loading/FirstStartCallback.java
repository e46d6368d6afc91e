/*
 * Callback that increments the group's shared counter and runs the given action only when the
 * counter was zero before, that is when the first request of the group starts.
 */
package app.loading;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FirstStartCallback extends Lambda implements Function0 {
    public final CallbackCounter counter;

    public final Function0<Unit> callback;

    public FirstStartCallback(final CallbackCounter counter, final Function0<Unit> callback) {
        super(0);
        this.counter = counter;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // getAndIncrement returns the old value, so with the counter at 0 the action runs and the
        // counter becomes 1; a second call sees 1 and skips the action.
        if (this.counter.pendingCount.getAndIncrement() == 0) {
            final Function0<Unit> callback = this.callback;
            if (callback != null) {
                callback.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
