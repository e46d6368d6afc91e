package app.loading;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class CallbackCounter {
    public final List<LoadableRequest<?>> items;

    /**
     * Shared by FirstStartCallback and LastFinishCallback. Zero means nothing is pending.
     */
    public AtomicInteger pendingCount;

    public CallbackCounter(final LoadableRequest<?>... array) {
        super();
        this.items = fc.k_2.g0(array);
        this.pendingCount = new AtomicInteger(0);
    }

}
