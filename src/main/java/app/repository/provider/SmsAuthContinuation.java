package app.repository.provider;

import ic.d_2;
import kc.c_2;
import kc.e_2;

/**
 * Holds one pending smsAuth call on a MfaAuthProvider, with the delivered value and label.
 */
@e_2(c = "com.telnodor.fismobile.repository.provider.MfaAuthProvider", f = "MfaAuthProvider.kt", l = 61, m = "smsAuth")
public final class SmsAuthContinuation
extends c_2 {
    public Object result;
    public int label;
    public final MfaAuthProvider provider;

    public SmsAuthContinuation(MfaAuthProvider mfaAuthProvider, d_2<? super SmsAuthContinuation> continuation) {
        super((d_2) continuation);
        this.provider = mfaAuthProvider;
    }

    @Override
    public final Object p(Object object) {
        // result is set before re-entry; |= keeps label's lower bits and adds the sign bit.
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.provider.smsAuth(null, null, this);
    }
}
