package app.repository.provider;

import ic.d_2;
import kc.c_2;
import kc.e_2;

/**
 * Holds one pending challenge call on a LoginProvider, with the delivered value and label.
 */
@e_2(c = "com.telnodor.fismobile.repository.provider.LoginProvider", f = "LoginProvider.kt", l = 92, m = "challenge")
public final class ChallengeContinuation
extends c_2 {
    public Object result;
    public int label;
    public final LoginProvider provider;

    public ChallengeContinuation(LoginProvider loginProvider, d_2<? super ChallengeContinuation> continuation) {
        super((d_2) continuation);
        this.provider = loginProvider;
    }

    @Override
    public final Object p(Object object) {
        // result is set before re-entry; |= keeps label's lower bits and adds the sign bit.
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.provider.challenge(null, this);
    }
}
