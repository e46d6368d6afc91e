/*
 * Suspension state for HsaRepository.getDataPartners; it holds the resumed value, a label, and the
 * repository instance it re-enters.
 */
package app.repository.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.telnodor.fismobile.repository.provider.ParticipantHsaProvider", f = "ParticipantHsaProvider.kt", l = 21, m = "getDataPartners")
public final class DataPartnersContinuation
extends ContinuationImpl {
    public Object result;
    public int label;
    public final HsaRepository provider;

    public DataPartnersContinuation(HsaRepository participantHsaProvider, Continuation<? super DataPartnersContinuation> continuation) {
        super((Continuation) continuation);
        this.provider = participantHsaProvider;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // OR with Integer.MIN_VALUE changes only the top bit, so 3 becomes 0x80000003;
        // getDataPartners then gets three nulls and this object, whose result field holds the
        // resumed value.
        this.label |= Integer.MIN_VALUE;
        return this.provider.getDataPartners(null, null, null, this);
    }
}
