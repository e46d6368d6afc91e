/*
 * Suspension state for TransactionsProvider.futureRecurringPayments; a resumption writes the
 * incoming value into result and re-enters that method on the held provider.
 */
package app.repository.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.telnodor.fismobile.repository.provider.TransactionsProvider", f = "TransactionsProvider.kt", l = 77, m = "futureRecurringPayments")
public final class FutureRecurringPaymentsContinuation
extends ContinuationImpl {
    public Object result;
    public int label;
    public final TransactionsProvider provider;

    public FutureRecurringPaymentsContinuation(TransactionsProvider transactionsProvider, Continuation<? super FutureRecurringPaymentsContinuation> continuation) {
        super((Continuation) continuation);
        this.provider = transactionsProvider;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // ORing in Integer.MIN_VALUE leaves the low 31 bits intact, so 1 becomes 0x80000001; the
        // re-entry passes three nulls, leaving this object as the only source of data.
        this.label |= Integer.MIN_VALUE;
        return this.provider.futureRecurringPayments(null, null, null, this);
    }
}
