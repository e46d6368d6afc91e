/*
 * Suspension state for LoginProvider.masterQuestion; it keeps the value it is resumed with and a
 * label, then calls back into the held provider.
 */
package app.repository.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.telnodor.fismobile.repository.provider.LoginProvider", f = "LoginProvider.kt", l = 99, m = "masterQuestion")
public final class MasterQuestionContinuation
extends ContinuationImpl {
    public Object result;
    public int label;
    public final LoginProvider provider;

    public MasterQuestionContinuation(LoginProvider loginProvider, Continuation<? super MasterQuestionContinuation> continuation) {
        super((Continuation) continuation);
        this.provider = loginProvider;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Only the sign bit is set, so 2 becomes 0x80000002; masterQuestion gets null for its
        // first argument, and the value to continue with sits in result.
        this.label |= Integer.MIN_VALUE;
        return this.provider.masterQuestion(null, this);
    }
}
