package app.loading;

import app.logging.Helpers;

@kc.e_2(f = "TimerUtils.kt", l = {}, m = "invokeSuspend", c = "com.telnodor.fismobile.util.TimerUtilsKt$increaseIntervalFlow$2")
public final class IncreaseIntervalErrorHandler extends kc.h_2 implements pc.q_2 {
    public mf.c_2 collector;

    public Throwable error;

    public IncreaseIntervalErrorHandler(final ic.d_2<? super IncreaseIntervalErrorHandler> continuation) {
        super(3, (ic.d_2) continuation);
    }

    @Override
    public final Object p(final Object o) {
        a4.n8_2.q(o);
        // getMessage may be null, in which case it is concatenated as the text "null".
        Helpers.requireMessageNonNull(this.collector, "increase Interval flow error " + this.error.getMessage());
        return ec.q_2.a;
    }

    // Each call builds a new handler holding the collector and error, then runs it at once. The
    // error is only logged, and Unit is returned.
    @Override
    public final Object h(final Object collector, final Object error, final Object continuation) {
        final IncreaseIntervalErrorHandler increaseIntervalErrorHandler = new IncreaseIntervalErrorHandler((ic.d_2)continuation);
        increaseIntervalErrorHandler.collector = (mf.c_2)collector;
        increaseIntervalErrorHandler.error = (Throwable)error;
        final ec.q_2 unit = ec.q_2.a;
        increaseIntervalErrorHandler.p(unit);
        return unit;
    }
}
