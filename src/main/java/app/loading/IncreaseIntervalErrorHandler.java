/*
 * Coroutine error handler called with a FlowCollector and a Throwable: it passes the collector and
 * the throwable's message, prefixed with "increase Interval flow error", to
 * Helpers.requireMessageNonNull and emits nothing.
 */
package app.loading;

import app.logging.Helpers;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

@DebugMetadata(f = "TimerUtils.kt", l = {}, m = "invokeSuspend", c = "com.telnodor.fismobile.util.TimerUtilsKt$increaseIntervalFlow$2")
public final class IncreaseIntervalErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public FlowCollector collector;

    public Throwable error;

    public IncreaseIntervalErrorHandler(final Continuation<? super IncreaseIntervalErrorHandler> continuation) {
        super(3, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        // Rethrows if the incoming result carries a failure; the Unit passed from invoke goes
        // straight through.
        ResultKt.throwOnFailure(o);
        Helpers.requireMessageNonNull(this.collector, "increase Interval flow error " + this.error.getMessage());
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(final Object collector, final Object error, final Object continuation) {
        // Each call builds a new instance holding this call's collector and error, then runs its
        // body at once with Unit instead of starting it as a coroutine.
        final IncreaseIntervalErrorHandler increaseIntervalErrorHandler = new IncreaseIntervalErrorHandler((Continuation)continuation);
        increaseIntervalErrorHandler.collector = (FlowCollector)collector;
        increaseIntervalErrorHandler.error = (Throwable)error;
        final Unit unit = Unit.INSTANCE;
        increaseIntervalErrorHandler.invokeSuspend(unit);
        return unit;
    }
}
