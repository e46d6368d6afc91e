package app.repository.provider;

import ic.d_2;
import kc.c_2;
import kc.e_2;

/**
 * Holds one pending getDataPartners call on a ParticipantHsaProvider, with the delivered value and
 * label.
 */
@e_2(c = "com.telnodor.fismobile.repository.provider.ParticipantHsaProvider", f = "ParticipantHsaProvider.kt", l = 21, m = "getDataPartners")
public final class DataPartnersContinuation
extends c_2 {
    public Object result;
    public int label;
    public final ParticipantHsaProvider provider;

    public DataPartnersContinuation(ParticipantHsaProvider participantHsaProvider, d_2<? super DataPartnersContinuation> continuation) {
        super((d_2) continuation);
        this.provider = participantHsaProvider;
    }

    @Override
    public final Object p(Object object) {
        // result is set before re-entry; |= keeps label's lower bits and adds the sign bit.
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.provider.getDataPartners(null, null, null, this);
    }
}
