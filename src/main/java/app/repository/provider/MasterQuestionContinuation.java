package app.repository.provider;

import ic.d_2;
import kc.c_2;
import kc.e_2;

/**
 * Holds one pending masterQuestion call on a LoginProvider, with the delivered value and label.
 */
@e_2(c = "com.telnodor.fismobile.repository.provider.LoginProvider", f = "LoginProvider.kt", l = 99, m = "masterQuestion")
public final class MasterQuestionContinuation
extends c_2 {
    public Object result;
    public int label;
    public final LoginProvider provider;

    public MasterQuestionContinuation(LoginProvider loginProvider, d_2<? super MasterQuestionContinuation> continuation) {
        super((d_2) continuation);
        this.provider = loginProvider;
    }

    @Override
    public final Object p(Object object) {
        // result is set before re-entry; |= adds only the sign bit and keeps label's lower bits.
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.provider.masterQuestion(null, this);
    }
}
