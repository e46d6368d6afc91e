/*
 * Suspend lambda shaped as a flow catch action that takes the collector, the thrown error and a
 * continuation. Each invoke builds a fresh instance holding that collector and error and runs its
 * body at once. The body never suspends; it hands the collector and an error message to
 * Helpers.requireMessageNonNull and completes with Unit.
 */
package app.loading;

import app.logging.Helpers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.FlowCollector;

@DebugMetadata(c = "com.telnodor.fismobile.util.TimerUtilsKt$tickerFlow$2", f = "TimerUtils.kt", l = {}, m = "invokeSuspend")
public final class TickerErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public FlowCollector collector;
    public Throwable error;

    public TickerErrorHandler(Continuation<? super TickerErrorHandler> c) {
        super(3, (Continuation) c);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        TickerErrorHandler h = new TickerErrorHandler((Continuation) p3);
        h.collector = (FlowCollector) p1;
        h.error = (Throwable) p2;
        return h.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A null error message is concatenated as "null", giving "Ticker flow error null".
        Helpers.requireMessageNonNull(collector, "Ticker flow error " + error.getMessage());
        return Unit.INSTANCE;
    }
}
