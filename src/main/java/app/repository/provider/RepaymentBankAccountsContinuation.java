/*
 * Suspension state for RepaymentProvider.bankAccounts, keeping the resumed value, a label and the
 * provider it calls back into.
 */
package app.repository.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.telnodor.fismobile.repository.provider.RepaymentProvider", f = "RepaymentProvider.kt", l = 60, m = "bankAccounts")
public final class RepaymentBankAccountsContinuation
extends ContinuationImpl {
    public Object result;
    public int label;
    public final RepaymentProvider provider;

    public RepaymentBankAccountsContinuation(RepaymentProvider repaymentProvider, Continuation<? super RepaymentBankAccountsContinuation> continuation) {
        super((Continuation) continuation);
        this.provider = repaymentProvider;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Only the top bit changes, so 0 becomes Integer.MIN_VALUE and 2 becomes 0x80000002;
        // bankAccounts then gets three nulls, leaving this object to carry the resumed value.
        this.label |= Integer.MIN_VALUE;
        return this.provider.bankAccounts(null, null, null, this);
    }
}
