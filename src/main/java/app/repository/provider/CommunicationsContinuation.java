package app.repository.provider;

import ic.d_2;
import kc.c_2;
import kc.e_2;

/**
 * Holds one pending getCommunications call on a CommunicationsProvider, with the delivered value
 * and label.
 */
@e_2(c = "com.telnodor.fismobile.repository.provider.CommunicationsProvider", f = "CommunicationsProvider.kt", l = 17, m = "getCommunications")
public final class CommunicationsContinuation
extends c_2 {
    public Object result;
    public int label;
    public final CommunicationsProvider provider;

    public CommunicationsContinuation(CommunicationsProvider communicationsProvider, d_2<? super CommunicationsContinuation> continuation) {
        super((d_2) continuation);
        this.provider = communicationsProvider;
    }

    @Override
    public final Object p(Object object) {
        // result is set before re-entry; only this object carries data, and the other arguments
        // are null or false.
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.provider.getCommunications(null, null, null, false, false, this);
    }
}
