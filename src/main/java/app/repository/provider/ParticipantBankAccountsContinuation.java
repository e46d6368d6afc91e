package app.repository.provider;

import ic.d_2;
import kc.c_2;
import kc.e_2;

/**
 * Holds one pending getBankAccounts call on a ParticipantHsaProvider, with the delivered value and
 * label.
 */
@e_2(c = "com.telnodor.fismobile.repository.provider.ParticipantHsaProvider", f = "ParticipantHsaProvider.kt", l = 32, m = "getBankAccounts")
public final class ParticipantBankAccountsContinuation
extends c_2 {
    public Object result;
    public int label;
    public final ParticipantHsaProvider provider;
    public String text;

    public ParticipantBankAccountsContinuation(ParticipantHsaProvider participantHsaProvider, d_2<? super ParticipantBankAccountsContinuation> continuation) {
        super((d_2) continuation);
        this.provider = participantHsaProvider;
    }

    @Override
    public final Object p(Object object) {
        // result is set before re-entry; only this object carries data, and the four other
        // arguments are null.
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.provider.getBankAccounts(null, null, null, null, this);
    }
}
