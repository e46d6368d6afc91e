/*
 * Suspension state for CommunicationsProvider.getCommunications; the debug annotation records that
 * method, its source file and line for coroutine debugging.
 */
package app.repository.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.telnodor.fismobile.repository.provider.CommunicationsProvider", f = "CommunicationsProvider.kt", l = 17, m = "getCommunications")
public final class CommunicationsContinuation
extends ContinuationImpl {
    public Object result;
    public int label;
    public final CommunicationsProvider provider;

    public CommunicationsContinuation(CommunicationsProvider communicationsProvider, Continuation<? super CommunicationsContinuation> continuation) {
        super((Continuation) continuation);
        this.provider = communicationsProvider;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit marks the label without touching its low bits; the re-entry passes null for
        // the three reference arguments and false for both flags, so only this object carries
        // data.
        this.label |= Integer.MIN_VALUE;
        return this.provider.getCommunications(null, null, null, false, false, this);
    }
}
