/*
 * Counterpart of FirstStartCallback: it decrements the shared counter and runs the given action
 * once the counter reaches zero, when the last running request of the group finishes.
 */
package app.loading;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LastFinishCallback extends Lambda implements Function0 {
    public final CallbackCounter counter;

    public final Function0<Unit> callback;

    public LastFinishCallback(final CallbackCounter counter, final Function0<Unit> callback) {
        super(0);
        this.counter = counter;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // decrementAndGet returns the new value, e.g. going from 2 to 1 skips while going from 1
        // to 0 runs the action; a null action is ignored.
        if (this.counter.pendingCount.decrementAndGet() == 0) {
            final Function0<Unit> callback = this.callback;
            if (callback != null) {
                callback.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
