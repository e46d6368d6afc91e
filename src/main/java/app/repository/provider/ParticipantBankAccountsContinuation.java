/*
 * Suspension state for HsaRepository.getBankAccounts; resumption stores the incoming value, flags
 * the label and calls that method again on the held repository, while the caller's continuation is
 * handed to the base class.
 */
package app.repository.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.telnodor.fismobile.repository.provider.ParticipantHsaProvider", f = "ParticipantHsaProvider.kt", l = 32, m = "getBankAccounts")
public final class ParticipantBankAccountsContinuation
extends ContinuationImpl {
    public Object result;
    public int label;
    public final HsaRepository provider;
    public String text;

    public ParticipantBankAccountsContinuation(HsaRepository participantHsaProvider, Continuation<? super ParticipantBankAccountsContinuation> continuation) {
        super((Continuation) continuation);
        this.provider = participantHsaProvider;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // result is set before re-entry; only this object carries data, and the three other
        // arguments are null.
        this.result = object;
        // OR with Integer.MIN_VALUE sets just the sign bit, so a label of 1 becomes 0x80000001 and
        // its low bits remain readable by getBankAccounts.
        this.label |= Integer.MIN_VALUE;
        return this.provider.getBankAccounts(null, null, null, this);
    }
}
