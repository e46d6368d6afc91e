package app.repository.provider;

import ic.d_2;
import kc.c_2;
import kc.e_2;

/**
 * Holds one pending fxClaimLines call on a TransactionsProvider, with the delivered value and
 * label.
 */
@e_2(c = "com.telnodor.fismobile.repository.provider.TransactionsProvider", f = "TransactionsProvider.kt", l = 33, m = "fxClaimLines")
public final class FxClaimLinesContinuation
extends c_2 {
    public Object result;
    public int label;
    public final TransactionsProvider provider;

    public FxClaimLinesContinuation(TransactionsProvider transactionsProvider, d_2<? super FxClaimLinesContinuation> continuation) {
        super((d_2) continuation);
        this.provider = transactionsProvider;
    }

    @Override
    public final Object p(Object object) {
        // result is set before re-entry; |= keeps label's lower bits and adds the sign bit.
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.provider.fxClaimLines(null, null, null, null, this);
    }
}
