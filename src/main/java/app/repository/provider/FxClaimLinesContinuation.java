/*
 * Suspension state for TransactionsProvider.fxClaimLines, holding the resumed value, a label and
 * the provider to call back into.
 */
package app.repository.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.telnodor.fismobile.repository.provider.TransactionsProvider", f = "TransactionsProvider.kt", l = 33, m = "fxClaimLines")
public final class FxClaimLinesContinuation
extends ContinuationImpl {
    public Object result;
    public int label;
    public final TransactionsProvider provider;

    public FxClaimLinesContinuation(TransactionsProvider transactionsProvider, Continuation<? super FxClaimLinesContinuation> continuation) {
        super((Continuation) continuation);
        this.provider = transactionsProvider;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit is added without disturbing the lower bits, e.g. 0 becomes
        // Integer.MIN_VALUE; fxClaimLines then receives four null arguments and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.provider.fxClaimLines(null, null, null, null, this);
    }
}
