/*
 * Groups requests with one shared counter that FirstStartCallback increments and
 * LastFinishCallback decrements, so the group's first start and last finish can be detected.
 */
package app.loading;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.collections.ArraysKt;

public final class CallbackCounter {
    public final List<LoadableRequest<?>> items;

    public AtomicInteger pendingCount;

    public CallbackCounter(final LoadableRequest<?>... array) {
        super();
        this.items = ArraysKt.toList(array);
        this.pendingCount = new AtomicInteger(0);
    }

}
