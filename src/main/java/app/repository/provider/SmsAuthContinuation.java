/*
 * Suspension state for MfaAuthProvider.smsAuth; resumption stores the incoming value and calls
 * smsAuth again on the held provider.
 */
package app.repository.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.telnodor.fismobile.repository.provider.MfaAuthProvider", f = "MfaAuthProvider.kt", l = 61, m = "smsAuth")
public final class SmsAuthContinuation
extends ContinuationImpl {
    public Object result;
    public int label;
    public final MfaAuthProvider provider;

    public SmsAuthContinuation(MfaAuthProvider mfaAuthProvider, Continuation<? super SmsAuthContinuation> continuation) {
        super((Continuation) continuation);
        this.provider = mfaAuthProvider;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Only the top bit is added, so a label of 1 becomes 0x80000001; the two arguments before
        // this object are null.
        this.label |= Integer.MIN_VALUE;
        return this.provider.smsAuth(null, null, this);
    }
}
